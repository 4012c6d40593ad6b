/*
 * Declares the four public views of the choose-date binding and the factories for
 * R.layout.activity_choose_date. The inflate overloads without a component, and the one-argument
 * bind, obtain DataBindingUtil's default component and delegate to the overloads that accept one.
 * Those overloads call DataBindingUtil.inflate, or ViewDataBinding's bind helper, with this layout
 * id and cast the result to this class. The constructor forwards the root and field count to
 * ViewDataBinding and stores the four views in the order given.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class ChooseDateBindingBase extends ViewDataBinding {


    /**
     * Slot 1 of the subclass's array.
     */
    @android.support.annotation.NonNull
    public final NestedScrollView scrollView;
    /**
     * Slot 2 of the subclass's array.
     */
    @android.support.annotation.NonNull
    public final CalendarView calendarView;
    /**
     * Slot 3 of the subclass's array.
     */
    @android.support.annotation.NonNull
    public final RecyclerView recyclerView;
    /**
     * Slot 4 of the subclass's array, typed with the project's RadiusTextView.
     */
    @android.support.annotation.NonNull
    public final RadiusTextView confirmButton;

    /**
     * The parameter order must match the order of the arguments the subclass passes, or views
     * would land in the wrong fields or fail their casts.
     */
    protected ChooseDateBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , NestedScrollView scrollView, CalendarView calendarView, RecyclerView recyclerView, RadiusTextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.calendarView = calendarView;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
    }

    @android.support.annotation.NonNull
    public static ChooseDateBindingBase inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The component may be null when no default has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ChooseDateBindingBase inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The result is cast, so the binding built for this layout must extend this class or a
        // ClassCastException follows.
        return (ChooseDateBindingBase)DataBindingUtil.inflate(inflater, R.layout.activity_choose_date, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ChooseDateBindingBase inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component, which can be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ChooseDateBindingBase inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view comes back detached and its root layout parameters are
        // not applied to any container.
        return (ChooseDateBindingBase)DataBindingUtil.inflate(inflater, R.layout.activity_choose_date, null, false, bindingComponent);
    }
    public static ChooseDateBindingBase bind(@android.support.annotation.NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChooseDateBindingBase bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding is created for an existing view.
        return (ChooseDateBindingBase)bind(bindingComponent, view, R.layout.activity_choose_date);
    }
}

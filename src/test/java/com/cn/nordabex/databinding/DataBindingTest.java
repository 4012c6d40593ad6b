/*
 * Inflates the login layout through DataBindingUtil and checks the binding is the Impl class, that
 * its fields are the very views the layout holds, and that one click handler set on it gets clicks
 * from both the login button and the register text.
 */
package com.cn.nordabex.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.title.TitleBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void bindingInflatesItsLayoutAndWiresItsViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        LoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);

        assertTrue(binding instanceof LoginBindingImpl);
        assertSame(binding.getRoot().findViewById(R.id.et_login_phone), binding.etLoginPhone);
        assertSame(binding.getRoot().findViewById(R.id.rb_login), binding.loginButton);
        assertTrue(binding.titleBar instanceof TitleBarView);

        final List<View> clicked = new ArrayList<>();
        binding.setHandleClick(clicked::add);
        // Runs what is queued on the main looper so the handler just set reaches the views before
        // they are clicked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        binding.loginButton.performClick();
        binding.tvRegister.performClick();
        assertEquals(2, clicked.size());
        // The login button's click must have arrived first.
        assertSame(binding.loginButton, clicked.get(0));
    }
}

/*
 * Drives the search screen: it hands the view a fixed list of header tabs and, for each query,
 * fetches results through ApiClient and turns them into a flat list of SearchResultEntity rows.
 * The lifecycle transformer given to the constructor is composed into every request, which ties
 * each search's stream to that lifecycle. Each response arrives as an untyped object. The handler
 * writes it back to JSON with Gson and rereads it as the entity type that matches the requested
 * type code. It then wraps every item with a display code and a second number and calls
 * searchResultData once.
 */
package com.cn.nordabex.moudle.search.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.moudle.bean.ActivitiesEntity;
import com.cn.nordabex.moudle.bean.ChildStarEntity;
import com.cn.nordabex.moudle.bean.GoodsEntity;
import com.cn.nordabex.moudle.bean.SearchAllEntity;
import com.cn.nordabex.moudle.bean.SearchArticleEntity;
import com.cn.nordabex.moudle.bean.SearchHeaderEntity;
import com.cn.nordabex.moudle.bean.SearchResultEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.bean.WorksEntity;
import com.cn.nordabex.moudle.search.view.SearchView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends BasePresenter<SearchView> {

    /**
     * Kept for the presenter's whole life and composed into every search request, so the caller
     * must supply a transformer bound to the screen that owns this presenter.
     */
    LifecycleTransformer lifecycle;

    public SearchPresenter(LifecycleTransformer lifecycle){
        this.lifecycle = lifecycle;
    }
    /**
     * Builds five header entries in a fixed order, each created with false, and pushes them to the
     * view at once; no network call is involved.
     */
    public void getSearchHeader(){
        List<SearchHeaderEntity> list = new ArrayList<>();
        list.add(new SearchHeaderEntity("艺术家",false));
        list.add(new SearchHeaderEntity("艺术作品",false));
        list.add(new SearchHeaderEntity("新闻",false));
        list.add(new SearchHeaderEntity("活动",false));
        list.add(new SearchHeaderEntity("文章",false));
        getView().searchHeaderData(list);
    }

    /**
     * Passes type, page and keyword to ApiClient.search and delivers the converted rows through
     * searchResultData. The same int type also picks, inside the callback, which entity class the
     * response is parsed as. A code outside 0 to 10 matches no case, so the view gets no result
     * call for it.
     */
    public void doQuerSearch(String keyword,int type,int page){
        ApiClient.getInstance().search(type,page,keyword).compose(lifecycle)
                .safeSubscribe(new ProgressSubscriber() {
                    @Override
                    public void _onNext(Object todo) {
                        // Switches on the method's type parameter captured by the anonymous
                        // subscriber, not on any response field, so parsing assumes the reply has
                        // the shape for the requested code.
                        switch (type){
                            case 0:
                                Type type2 = new TypeToken<SearchAllEntity>(){}.getType();
                                // The response object is written back to JSON and reread with a
                                // TypeToken to get a typed SearchAllEntity; every branch below
                                // repeats this Gson round trip.
                                String json1 =new Gson().toJson(todo);
                                SearchAllEntity allEntity = new Gson().fromJson(json1,type2);
                                // Rows are appended group by group in a fixed order: activities,
                                // users, works, childrens_works, goods, courses, articles, then
                                // childrens. The view therefore shows this grouping, not any order
                                // the server may have used across groups.
                                List<SearchResultEntity> allData = new ArrayList<>();
                                if(!allEntity.activities.isEmpty()){
                                    for (int i = 0; i < allEntity.activities.size(); i++) {
                                        // An activity becomes display code 4 when its type is 0
                                        // and 3 otherwise. Case 8 below tests type == 1 instead,
                                        // so both give 4 for type 0 and 3 for type 1, but a type
                                        // of 2 becomes 3 here and 4 there.
                                        if (allEntity.activities.get(i).type == 0)
                                            allData.add(new SearchResultEntity(allEntity.activities.get(i), 4, 2));
                                        else
                                            allData.add(new SearchResultEntity(allEntity.activities.get(i), 3, 2));
                                    }
                                }
                                if(!allEntity.users.isEmpty()){
                                    for (int i = 0; i < allEntity.users.size(); i++) {
                                        allData.add(new SearchResultEntity(allEntity.users.get(i), 1, 2));
                                    }
                                }
                                 // Each group keeps the same code pair its single-type branch
                                 // uses, for example works get (2, 1) here and in case 2, and
                                 // childrens get (8, 1) here and in case 9, so a row is built the
                                 // same way from either search.
                                 if(!allEntity.works.isEmpty()){
                                     for (int i = 0; i < allEntity.works.size(); i++) {
                                         allData.add(new SearchResultEntity(allEntity.works.get(i), 2, 1));
                                     }
                                 }
                                if(!allEntity.childrens_works.isEmpty()){
                                    for (int i = 0; i < allEntity.childrens_works.size(); i++) {
                                        allData.add(new SearchResultEntity(allEntity.childrens_works.get(i), 9, 1));
                                    }
                                }
                                if(!allEntity.goods.isEmpty()){
                                    for (int i = 0; i < allEntity.goods.size(); i++) {
                                        allData.add(new SearchResultEntity(allEntity.goods.get(i), 6, 1));
                                    }
                                }
                                if(!allEntity.courses.isEmpty()){
                                    for (int i = 0; i < allEntity.courses.size(); i++) {
                                        allData.add(new SearchResultEntity(allEntity.courses.get(i), 7, 2));
                                    }
                                }
                                if(!allEntity.articles.isEmpty()){
                                    for (int i = 0; i < allEntity.articles.size(); i++) {
                                        allData.add(new SearchResultEntity(allEntity.articles.get(i), 5, 2));
                                    }
                                }
                                if(!allEntity.childrens.isEmpty()){
                                    for (int i = 0; i < allEntity.childrens.size(); i++) {
                                        allData.add(new SearchResultEntity(allEntity.childrens.get(i), 8, 1));
                                    }
                                }
                                // The merged list is sent in one call even when every group is
                                // empty, so the view then receives an empty list rather than
                                // nothing.
                                getView().searchResultData(allData);
                                break;
                            case 1://艺术家 UserInfoEntity
                                Type type1 = new TypeToken<List<UserInfoEntity>>() {
                                }.getType();
                                // Only this branch logs the raw response, before conversion.
                                LogUtils.e(">>" + todo.toString());
                                String json =new Gson().toJson(todo);
                                List<UserInfoEntity> list1 = new Gson().fromJson(json,type1);

                                List<SearchResultEntity> data1 = new ArrayList<>();
                                for (int i = 0; i < list1.size(); i++) {
                                    data1.add(new SearchResultEntity(list1.get(i), 1,2));
                                }
                                getView().searchResultData(data1);
                                break;
                            case 2://作品
                                Type type3= new TypeToken<List<WorksEntity>>() {
                                }.getType();
                                String json2 =new Gson().toJson(todo);
                                List<WorksEntity> list2 = new Gson().fromJson(json2,type3);

                                List<SearchResultEntity> data2 = new ArrayList<>();
                                for (int i = 0; i < list2.size(); i++) {
                                    data2.add(new SearchResultEntity(list2.get(i), 2,1));
                                }
                                getView().searchResultData(data2);

                                break;
                            case 3://展览/活动
                            // Codes 3 and 4 share one parser and pass the requested code through
                            // as the display code, so a type 3 search yields only code 3 rows
                            // whatever each item's own type field holds.
                            case 4:
                                Type type4 = new TypeToken<List<ActivitiesEntity>>(){}.getType();
                                String json3=new Gson().toJson(todo);
                                List<ActivitiesEntity> list4 = new Gson().fromJson(json3,type4);
                                List<SearchResultEntity> data3 = new ArrayList<>();
                                for (int i = 0; i < list4.size(); i++) {
                                    data3.add(new SearchResultEntity(list4.get(i), type,2));
                                }
                                getView().searchResultData(data3);
                                break;
                            case 5://文章
                                Type type5 = new TypeToken<List<SearchArticleEntity>>(){}.getType();
                                String json5 =new Gson().toJson(todo);
                                List<SearchArticleEntity> list5 = new Gson().fromJson(json5,type5);
                                List<SearchResultEntity> data5 = new ArrayList<>();
                                for (int i = 0; i < list5.size(); i++) {
                                    data5.add(new SearchResultEntity(list5.get(i), 5,2));
                                }
                                getView().searchResultData(data5);
                                break;
                            case 6://goods相关商品
                                Type type6 = new TypeToken<List<GoodsEntity>>(){}.getType();
                                String json6 =new Gson().toJson(todo);
                                List<GoodsEntity> list6 = new Gson().fromJson(json6,type6);
                                List<SearchResultEntity> data6 = new ArrayList<>();
                                for (int i = 0; i < list6.size(); i++) {
                                    data6.add(new SearchResultEntity(list6.get(i), 6,1));
                                }
                                getView().searchResultData(data6);
                                break;
                            case 7://course课程
                                break;
                            case 8:
                                Type type7 = new TypeToken<List<ActivitiesEntity>>(){}.getType();
                                String json7 =new Gson().toJson(todo);
                                List<ActivitiesEntity> list7 = new Gson().fromJson(json7,type7);
                                List<SearchResultEntity> data7 = new ArrayList<>();
                                for (int i = 0; i < list7.size(); i++) {
                                    // Unlike cases 3 and 4, the display code comes from each
                                    // item's type: 1 gives 3, any other value gives 4.
                                    data7.add(list7.get(i).type==1?new SearchResultEntity(list7.get(i), 3,2):new SearchResultEntity(list7.get(i), 4,2));
                                }
                                getView().searchResultData(data7);
                                break;
                            case 9:
                                // Child star entries are tagged with display code 8, the same code
                                // the combined search gives to childrens.
                                Type type8 = new TypeToken<List<ChildStarEntity>>(){}.getType();
                                String json8 =new Gson().toJson(todo);
                                List<ChildStarEntity> list8 = new Gson().fromJson(json8,type8);
                                List<SearchResultEntity> data8 = new ArrayList<>();
                                for (int i = 0; i < list8.size(); i++) {
                                    data8.add(new SearchResultEntity(list8.get(i), 8,1));
                                }
                                getView().searchResultData(data8);
                                break;
                            case 10:
                                // Works fetched with type 10 are tagged with code 9, like
                                // childrens_works in the combined search, so they build different
                                // rows from the code 2 works of case 2.
                                Type type9 = new TypeToken<List<WorksEntity>>(){}.getType();
                                String json9 =new Gson().toJson(todo);
                                List<WorksEntity> list9 = new Gson().fromJson(json9,type9);
                                List<SearchResultEntity> data9 = new ArrayList<>();
                                for (int i = 0; i < list9.size(); i++) {
                                    data9.add(new SearchResultEntity(list9.get(i), 9,1));
                                }
                                getView().searchResultData(data9);
                                break;
                        }
                    }
                });

    }
}

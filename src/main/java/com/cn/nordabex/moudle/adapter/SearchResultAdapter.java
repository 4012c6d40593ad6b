/*
 * Binds a mixed list of search results into one RecyclerView, choosing a row layout from each
 * entity's item type and filling it from the sub-object that type uses: users, works, activities,
 * articles, goods, courses or childrens. The base adapter calls convert for each row, which casts
 * the item and hands it to bindItem. Each branch of bindItem both fills the row's views and
 * installs a click listener that opens a detail screen. Several types share a layout, and most
 * detail screens receive an integer mode code chosen from fields such as is_sale or type. Ids are
 * strings parsed with Double.parseDouble and passed through NumberUtils.killling only when a row
 * is tapped.
 */
package com.cn.nordabex.moudle.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.framework.tools.FullyGridLayoutManager;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.NumberUtils;
import com.cn.nordabex.baselib.util.ScreenUtils;
import com.cn.nordabex.baselib.util.ViewUtils;
import com.cn.nordabex.moudle.artclass.ArtClassDetailsActivity;
import com.cn.nordabex.moudle.bean.SearchResultEntity;
import com.cn.nordabex.moudle.main.ChildDetailsActivity;
import com.cn.nordabex.moudle.main.NewsDetailsActivity;
import com.cn.nordabex.moudle.usercenter.OtherUserCenterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no fields of its own; mContext and the item list used below come from the
 * BaseMultiItemQuickAdapter base class.
 */
public class SearchResultAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Every element of data must be a SearchResultEntity, because convert casts each item to that
     * type. Each entity's getItemType value selects one of the layouts registered here.
     */
    public SearchResultAdapter(List data) {
        super(data);
        //绑定布局
        addItemType(1, R.layout.item_search_vip);
        addItemType(2, R.layout.item_search_worker);
        // Types 3 and 4 share one layout; only the type 3 branch touches the video player and the
        // video time text in it.
        addItemType(3, R.layout.item_search_art_dnymic_ver);
        addItemType(4, R.layout.item_search_art_dnymic_ver);
        addItemType(5, R.layout.item_search_article);
        addItemType(6, R.layout.item_search_goods);
        addItemType(7, R.layout.item_search_art_class);
        addItemType(8, R.layout.item_child_star_list);
        // Type 9 reuses the type 2 layout, and its binding differs only in the creator label (see
        // case 9).
        addItemType(9, R.layout.item_search_worker);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // A list element of any other class makes this cast throw ClassCastException while the row
        // binds.
        bindItem(helper, (SearchResultEntity) item);
    }

    protected void bindItem(BaseViewHolder holder, final SearchResultEntity entity) {
        // An item type with no case below leaves the row's views exactly as they were.
        switch (entity.getItemType()) {
            //    名人空间
            case 1:
                RecyclerView rv_vip_pic = holder.getView(R.id.rv_search_vip_pic);
                // The nested grid has three columns, and the branches below give it at most three
                // images, so it shows a single row.
                rv_vip_pic.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rv_vip_pic.getLayoutParams();
                // The grid height is one third of the screen width, which fits one row of three
                // cells; on a 1080 px wide screen it is 360 px.
                layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 3;
                rv_vip_pic.setLayoutParams(layoutParams);
                ImageLoader.loadRoundImg(entity.users.header_image, (ImageView) holder.getView(R.id.iv_header_img));

                holder.setText(R.id.tv_nickname, entity.users.nickname)
                        .setText(R.id.tv_prise_num, entity.users.getFans())
                        .setText(R.id.tv_work_num, entity.users.works + "\u4ef6\u4f5c\u54c1");
                // Levels 0, 1 and 7 hide the badge. Levels 2 to 6 and 10 show it, and 4 and 10 use
                // the same drawable.
                switch (entity.users.level) {
                    case 0:
                    case 1:
                    case 7:
                        holder.setVisible(R.id.iv_vip_level, false);
                        break;
                    case 2:
                        holder.setVisible(R.id.iv_vip_level, true);
                        holder.setImageResource(R.id.iv_vip_level, R.drawable.new_normal_vip);
                        break;
                    case 3:
                        holder.setVisible(R.id.iv_vip_level, true);
                        holder.setImageResource(R.id.iv_vip_level, R.drawable.new_vip);
                        break;
                    case 4:
                        holder.setVisible(R.id.iv_vip_level, true);
                        holder.setImageResource(R.id.iv_vip_level, R.drawable.new_yishu);
                        break;
                    case 5:
                        holder.setVisible(R.id.iv_vip_level, true);
                        holder.setImageResource(R.id.iv_vip_level, R.drawable.new_mingjia);
                        break;
                    case 6:
                        holder.setVisible(R.id.iv_vip_level, true);
                        holder.setImageResource(R.id.iv_vip_level, R.drawable.new_jigou);
                        break;
                    case 10:
                        holder.setVisible(R.id.iv_vip_level, true);
                        holder.setImageResource(R.id.iv_vip_level, R.drawable.new_yishu);
                        break;
                    // Any other level leaves the badge's visibility and image untouched, so a
                    // recycled row keeps the badge of the item it showed before.
                    default:
                        break;
                }
                // galleries must not be null here. An empty gallery hides the grid so the row
                // collapses to the header and text lines.
                if (entity.users.galleries.isEmpty()) {
                    rv_vip_pic.setVisibility(View.GONE);
                } else {
                    rv_vip_pic.setVisibility(View.VISIBLE);
                    // Larger galleries are cut to their first three URLs in a new list; with five
                    // images, only indexes 0 to 2 are bound.
                    if (entity.users.galleries.size() > 3) {
                        // only the first row of three images is shown
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < 3; i++) {
                            list.add(entity.users.galleries.get(i));
                        }
                        rv_vip_pic.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_vip_image_view,list) {
                            @Override
                            protected void convert(BaseViewHolder helper, final String item) {
                                bindImage(helper,item);
                            }

                            protected void bindImage(BaseViewHolder holder, final String imgUrl) {
                                ImageView iv_pic = holder.getView(R.id.iv_vip_pic);
                                ViewUtils.setImageViewEquals(iv_pic);
                                ImageLoader.loadNormalImg(imgUrl, iv_pic);
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tapping a gallery image opens the same user center as
                                        // tapping the row, using the user's id and level.
                                        OtherUserCenterActivity.start(mContext, NumberUtils.killling(Double.parseDouble(entity.users.id)),entity.users.level);
                                    }
                                });
                            }
                        });
                    } else
                        rv_vip_pic.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_vip_image_view, entity.users.galleries) {
                            @Override
                            protected void convert(BaseViewHolder helper, String item) {
                                bindImage(helper,item);
                            }

                            protected void bindImage(BaseViewHolder holder, final String imgUrl) {
                                ImageView iv_pic = holder.getView(R.id.iv_vip_pic);
                                ViewUtils.setImageViewEquals(iv_pic);
                                ImageLoader.loadNormalImg(imgUrl, iv_pic);
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        OtherUserCenterActivity.start(mContext, NumberUtils.killling(Double.parseDouble(entity.users.id)),entity.users.level);
                                    }
                                });
                            }

                        });

                }
                // The users id must be a numeric string; otherwise Double.parseDouble throws when
                // the row is tapped.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OtherUserCenterActivity.start(mContext, NumberUtils.killling(Double.parseDouble(entity.users.id)),entity.users.level);
                    }
                });
                break;
            //  作品
            case 2:
                ImageView iv_work = holder.getView(R.id.iv_search_worker_cover);
                ViewUtils.setImageViewEquals(iv_work);
                // With no gallery images, an empty URL goes to loadRectImg instead, so the
                // recycled cover view is reloaded rather than keeping an older image.
                if (!entity.works.gallery.isEmpty()) {
                    ImageLoader.loadNormalImg(entity.works.gallery.get(0).image, (ImageView) holder.getView(R.id.iv_search_worker_cover));
                } else {
                    ImageLoader.loadRectImg("", (ImageView) holder.getView(R.id.iv_search_worker_cover));
                }
                holder.setText(R.id.tv_name, entity.works.name)
                        .setText(R.id.tv_work_name, entity.works.user.nickname)
                        .setText(R.id.tv_time, entity.works.diff_for_humans)
                ;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String cover = "";
                        if (!entity.works.gallery.isEmpty()) {
                            cover = entity.works.gallery.get(0).image;
                        }
                        // An is_sale of 0 opens WebViewActivity in mode 3, and any other value
                        // opens it in mode 4. The cover is the first gallery image, or an empty
                        // string.
                        if (entity.works.is_sale == 0) {
                            WebViewActivity.start(entity.works.user.nickname, mContext, NumberUtils.killling(Double.parseDouble(entity.works.id)), 3, entity.works.name, entity.works.inspiration, cover);
                        } else {
                            WebViewActivity.start(entity.works.user.nickname, mContext, NumberUtils.killling(Double.parseDouble(entity.works.id)), 4, entity.works.name, entity.works.inspiration, cover);
                        }
                    }
                });
                break;
            //    动态--视频
            case 3:
                // iv_bm is always hidden for type 3 rows.
                holder.setVisible(R.id.iv_bm,false);
                // The label shows the first tag's name, or a fixed fallback text when tags is null
                // or empty.
                if (entity.activities.tags != null && !entity.activities.tags.isEmpty()) {
                    holder.setText(R.id.rtv_art_dnymic_lable, entity.activities.tags.get(0).name);
                } else
                    holder.setText(R.id.rtv_art_dnymic_lable, "\u65b0\u95fb");

                holder.setText(R.id.tv_art_dnymic_title, entity.activities.name)
                        .setText(R.id.tv_comment, String.valueOf(entity.activities.comments))
                        .setText(R.id.tv_prise, String.valueOf(entity.activities.likes))
                        .setText(R.id.tv_time, entity.activities.created_at)
                ;

                JzvdStd jz_video_player = holder.getView(R.id.jz_video_player);
                // A type_video of 2 shows the video player with its thumbnail and hides the static
                // image. Any other value does the reverse, so both views are set on every bind.
                if (entity.activities.type_video == 2) {
                    holder.setVisible(R.id.iv_art_dnymic_back, false);
                    holder.setVisible(R.id.jz_video_player, true);
                    // The player gets the video URL, an empty title and 0 as its third argument;
                    // the thumbnail comes from video_img and is center-cropped through Glide.
                    jz_video_player.setUp(entity.activities.video, "", 0);
                    RequestOptions requestOptions = new RequestOptions().centerCrop();
                    Glide.with(mContext).load(entity.activities.video_img).apply(requestOptions).into(jz_video_player.thumbImageView);
                    String str_video_time = "0";
                    try {
                        int duration = entity.activities.video_duration;
                        // A duration of 125 gives 2'5" with no zero padding. Values of 60 or less
                        // take the else branch, so 60 gives 0'60" and 45 gives 0'45".
                        if (duration > 60)
                            str_video_time = duration / 60 + "'" + duration % 60 + "\"";
                        else str_video_time = "0'" + duration + "\"";
                    } catch (NumberFormatException ex) {
                    }
                    holder.setText(R.id.tv_video_time, str_video_time);

                } else {
                    // The time text is cleared so a recycled row does not keep a duration from an
                    // earlier video item.
                    holder.setText(R.id.tv_video_time, "");
                    if (!entity.activities.gallery.isEmpty()) {
                        ImageLoader.loadRectImg(entity.activities.gallery.get(0).image, (ImageView) holder.getView(R.id.iv_art_dnymic_back));
                    } else {
                        ImageLoader.loadRectImg("", (ImageView) holder.getView(R.id.iv_art_dnymic_back));
                    }
                    holder.setVisible(R.id.iv_art_dnymic_back, true);
                    holder.setVisible(R.id.jz_video_player, false);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String cover = "";
                        if (!entity.activities.gallery.isEmpty()) {
                            cover = entity.activities.gallery.get(0).image;
                        }

                        // Type 2 opens WebViewActivity in mode 7 with show and is_apply. Types 5
                        // and 6 open NewsDetailsActivity in mode 3, and every other type opens it
                        // in mode 2 with the gallery cover.
                        if(entity.activities.type==2){
                            WebViewActivity.start(entity.activities.user.nickname , mContext, NumberUtils.killling(Double.parseDouble(entity.activities.id)), 7, entity.activities.name,entity.activities.content, cover,entity.activities.show,entity.activities.is_apply);
                        }else {
                            if(entity.activities.type==5||entity.activities.type==6){
                                // The extra id argument is activities_id for type 6 and the
                                // activity's own id for type 5. This branch passes
                                // activities.image instead of the gallery cover.
                                NewsDetailsActivity.start(entity.activities.user.nickname , mContext, NumberUtils.killling(Double.parseDouble(entity.activities.id)), 3, entity.activities.name,entity.activities.content, entity.activities.image,entity.activities.enroll,NumberUtils.killling(Double.parseDouble(entity.activities.type==6?entity.activities.activities_id:entity.activities.id)));

                            }else
                                NewsDetailsActivity.start(entity.activities.user.nickname , mContext, NumberUtils.killling(Double.parseDouble(entity.activities.id)), 2, entity.activities.name,entity.activities.content, cover);

                        }
                    }
                });
                break;
            // 动态--图文
            case 4:
                if (entity.activities.tags != null && !entity.activities.tags.isEmpty()) {
                    holder.setText(R.id.rtv_art_dnymic_lable, entity.activities.tags.get(0).name);
                } else
                    holder.setText(R.id.rtv_art_dnymic_lable, "\u6d3b\u52a8");
                // Registering iv_bm lets the adapter's item-child click listener receive taps on
                // it, although the view is hidden right after.
                holder.addOnClickListener(R.id.iv_bm);
                holder.setVisible(R.id.iv_bm,false);
                holder.setText(R.id.tv_art_dnymic_title, entity.activities.name)
                        .setText(R.id.tv_comment, String.valueOf(entity.activities.comments))
                        .setText(R.id.tv_prise, String.valueOf(entity.activities.likes))
                        .setText(R.id.tv_time, entity.activities.created_at)
                ;
                if (!entity.activities.gallery.isEmpty()) {
                    ImageLoader.loadRectImg(entity.activities.gallery.get(0).image, (ImageView) holder.getView(R.id.iv_art_dnymic_back));
                } else
                    ImageLoader.loadRectImg("", (ImageView) holder.getView(R.id.iv_art_dnymic_back));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String cover = "";
                        if (!entity.activities.gallery.isEmpty()) {
                            cover = entity.activities.gallery.get(0).image;
                        }
                        // Types 0 and 3 open WebViewActivity in mode 0, type 1 opens
                        // NewsDetailsActivity in mode 2, and type 2 opens WebViewActivity in mode
                        // 7. Any other type does nothing when tapped.
                        if (entity.activities.type==0||entity.activities.type==3) {
                            WebViewActivity.start(entity.activities.user.nickname, mContext, NumberUtils.killling(Double.parseDouble(entity.activities.id)), 0, entity.activities.name, entity.activities.content, cover, entity.activities.show,entity.activities.is_apply);
                        }else if (entity.activities.type==1){
                            NewsDetailsActivity.start(entity.activities.user.nickname , mContext, NumberUtils.killling(Double.parseDouble(entity.activities.id)), 2, entity.activities.name,entity.activities.content, cover);
                        }else if (entity.activities.type==2){
                            WebViewActivity.start(entity.activities.user.nickname , mContext, NumberUtils.killling(Double.parseDouble(entity.activities.id)), 7, entity.activities.name,entity.activities.content, cover,entity.activities.show,entity.activities.is_apply);
                        }
                    }
                });
                break;
            // 文章
            case 5:
                if (!entity.articles.gallery.isEmpty()) {
                    ImageLoader.loadRectImg(entity.articles.gallery.get(0).image, (ImageView) holder.getView(R.id.iv_atricle_cover));
                } else
                    ImageLoader.loadRectImg("", (ImageView) holder.getView(R.id.iv_atricle_cover));
                holder.setText(R.id.tv_article_title, entity.articles.name)
                        .setText(R.id.tv_article_content, entity.articles.content);
                TextView tv_article_content = holder.getView(R.id.tv_article_content);
                // Replaces the raw content set just above with a stripped copy. All whitespace is
                // removed first, then &nbsp; entities, then anything between angle brackets; for
                // example, "<p>Hi there</p>" becomes "Hithere". content must not be null.
                tv_article_content.setText(entity.articles.content.replaceAll("\\s*|\t|\r|\n", "").replace("&nbsp;", "").replaceAll("<[^>]*>", ""));
                // Tapping the row goes through openArticle; the lambda form keeps the entity bound
                // to this row.
                holder.itemView.setOnClickListener(view -> openArticle(entity,view));
                break;
            //  商品
            case 6:
                ImageView iv_goods = holder.getView(R.id.iv_search_goods_cover);
                ViewUtils.setImageViewEquals(iv_goods);
                // Goods rows take their cover from goods.image directly, not from a gallery list.
                ImageLoader.loadNormalImg(entity.goods.image, iv_goods);
                holder.setText(R.id.tv_goods_title, entity.goods.name)
                        .setText(R.id.tv_goods_price,  "\u00a5" + entity.goods.price);
                holder.itemView.setOnClickListener(view -> openGoods(entity,view));
                break;
            //   课程
            case 7:
                ImageLoader.loadNormalImg(entity.courses.image, (ImageView) holder.getView(R.id.iv_art_class_cover));
                // courses.price must be a numeric string because it goes through
                // Double.parseDouble during binding, not only on tap; the purchase count is
                // followed by a fixed suffix.
                holder.setText(R.id.tv_art_class_title, entity.courses.name)
                        .setText(R.id.tv_art_class_name, entity.courses.writer)
                        .setText(R.id.tv_art_class_buys, entity.courses.buys + "\u4eba\u5df2\u8d2d\u4e70")
                        .setText(R.id.tv_art_class_price, "\u00a5" + NumberUtils.doubleString(Double.parseDouble(entity.courses.price)));
                // Totals above 60 are divided by 60 and shown with a minutes suffix; a total of 45
                // is shown unchanged with a seconds suffix. Both forms append the number of videos
                // as the lesson count, so videos must not be null.
                if (entity.courses.total_time > 60) {
                    holder.setText(R.id.tv_art_class_time, "\u65f6\u957f\uff1a" + entity.courses.total_time / 60 + "\u5206\u949f/" + entity.courses.videos.size() + "\u8282\u8bfe");
                } else
                    holder.setText(R.id.tv_art_class_time, "\u65f6\u957f\uff1a" + entity.courses.total_time + "\u79d2/" + entity.courses.videos.size() + "\u8282\u8bfe");
                holder.itemView.setOnClickListener(view -> openCourse(entity,view));
                break;
            //  明星娃娃
            case 8:
                // The star-child layout reuses the goods view ids, so the school name fills the
                // view that holds the price in goods rows.
                ImageLoader.loadNormalImg(entity.childrens.image, (ImageView) holder.getView(R.id.iv_search_goods_cover));
                holder.setText(R.id.tv_goods_title, entity.childrens.name)
                        .setText(R.id.tv_goods_price,  entity.childrens.school);
                holder.itemView.setOnClickListener(view -> openChild(entity,view));
                break;
            //    更多娃娃作品
            case 9:
                ImageView iv_workd = holder.getView(R.id.iv_search_worker_cover);
                ViewUtils.setImageViewEquals(iv_workd);
                if (!entity.works.gallery.isEmpty()) {
                    ImageLoader.loadNormalImg(entity.works.gallery.get(0).image, (ImageView) holder.getView(R.id.iv_search_worker_cover));
                } else {
                    ImageLoader.loadRectImg("", (ImageView) holder.getView(R.id.iv_search_worker_cover));
                }
                holder.setText(R.id.tv_name, entity.works.name)
                        .setText(R.id.tv_work_name, entity.works.user.nickname)
                        .setText(R.id.tv_time, entity.works.diff_for_humans)
                ;
                // The creator label is first set to the work owner's nickname and then replaced by
                // the child's name when a child with a non-empty name is attached.
                if(entity.works.children!=null&&!TextUtils.isEmpty(entity.works.children.name))
                    holder.setText(R.id.tv_work_name, entity.works.children.name);
                // The tap routing is the same as in case 2: mode 3 when is_sale is 0, otherwise
                // mode 4.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String cover = "";
                        if (!entity.works.gallery.isEmpty()) {
                            cover = entity.works.gallery.get(0).image;
                        }
                        if (entity.works.is_sale == 0) {
                            WebViewActivity.start(entity.works.user.nickname, mContext, NumberUtils.killling(Double.parseDouble(entity.works.id)), 3, entity.works.name, entity.works.inspiration, cover);
                        } else {
                            WebViewActivity.start(entity.works.user.nickname, mContext, NumberUtils.killling(Double.parseDouble(entity.works.id)), 4, entity.works.name, entity.works.inspiration, cover);
                        }
                    }
                });
                break;
            default:
                break;

        }
    }
    private void openArticle(SearchResultEntity entity,View view) {
        String cover = "";
        // The cover is the first gallery image when one exists, otherwise an empty string.
        if (!entity.articles.gallery.isEmpty() && entity.articles.gallery != null)
            cover = entity.articles.gallery.get(0).image;
        // Articles open WebViewActivity in mode 5, passing the author's nickname, title, raw
        // content and cover.
        WebViewActivity.start(entity.articles.user.nickname, mContext, NumberUtils.killling(Double.parseDouble(entity.articles.id)), 5, entity.articles.name, entity.articles.content, cover);
    }
    private void openGoods(SearchResultEntity entity,View view) {
        // Goods open WebViewActivity in mode 1, using goods.image as the cover and goods.content
        // as the body.
        WebViewActivity.start(entity.goods.user.nickname, mContext, NumberUtils.killling(Double.parseDouble(entity.goods.id)), 1, entity.goods.name, entity.goods.content, entity.goods.image);
    }

    private void openCourse(SearchResultEntity entity, View view) {
        // Courses open ArtClassDetailsActivity with the converted id and the course name only.
        ArtClassDetailsActivity.start(mContext, NumberUtils.killling(Double.parseDouble(entity.courses.id)) ,entity.courses.name);
    }
    private void openChild(SearchResultEntity entity, View view){
        // The whole childrens object is passed on, so this is the one detail path that does not
        // parse an id string.
        ChildDetailsActivity.start(mContext,entity.childrens);
    }
}

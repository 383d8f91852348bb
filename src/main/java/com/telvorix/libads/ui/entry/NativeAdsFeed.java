/*
 * Wraps one native feed ad for display and click handling. The constructor keeps the raw ad
 * object; only when that object is another NativeAdsFeed does it copy the title, description and
 * image URLs, so for any other object those fields stay null. A click goes to the ad SDK and a
 * stats log entry is sent only when the raw object is a Baidu NativeResponse.
 */
package com.telvorix.libads.ui.entry;

import android.content.Context;
import android.view.View;

import com.baidu.mobad.feeds.NativeResponse;
import com.telvorix.libads.ui.view.utils.NativeAdsDataFeeds;
import com.telvorix.libads.utils.StaticsLogService;
import com.telvorix.libads.utils.db.LogItem;

import java.io.Serializable;

public class NativeAdsFeed implements NativeAdsDataFeeds, Serializable {
    private static final long serialVersionUID = 1L;
    private String title; //标题
    private String imageUrl; //大图图片地址
    private String iconUrl; //图标地址
    private String desc; //描述
    /**
     * For a wrapped NativeAdsFeed this holds that feed itself, not its NativeResponse. Clicks on
     * such a copy are therefore not forwarded.
     */
    private Object data; //用于缓存请求到的广告
    /**
     * Zero unless setId is called; the constructor never sets it.
     */
    private int id;

    /**
     * 封装信息流
     * @param data
     */
    public NativeAdsFeed(Object data) {
        // A null argument leaves every field null, so the feed shows nothing and ignores clicks.
        if (data != null) {
            this.data = data;
            //是NativeAdsFeed创建的对象, data
            if (data instanceof NativeAdsFeed) {
                this.imageUrl = ((NativeAdsFeed) data).getImageUrl();
                this.iconUrl = ((NativeAdsFeed) data).getIconUrl();
                this.title = ((NativeAdsFeed) data).getTitle();
                this.desc = ((NativeAdsFeed) data).getDesc();
            }
        }
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void onClicked(Context context, View view) {
        // With a null context nothing happens at all, not even the SDK click, because the stats
        // service needs the context.
        if(context != null) {
        	if(data != null && data instanceof NativeResponse) {
        		((NativeResponse)data).handleClick(view);
        		//点击统计
        		LogItem  item = new LogItem();
            	// Fixed tags mark the entry as a Baidu feed click; they are passed on as they
            	// stand.
            	item.setDid("flow");//统计id
            	item.setPft("2800");//页面id，操作id
            	item.setPfp("1-1");
            	item.setMsg("BAIDU");
        		// Sent only after the SDK has handled the click.
        		StaticsLogService.getInstance(context).sendLog(item);
        	}
        }
    }

    public void setId(int id) {
        this.id = id;
    }

}

/*
 * Base view for one ad slot. The constructor subscribes to the library event bus, asks
 * AdvertisementManager for the slot's settings by adType, then calls initView. Each subclass gets
 * the answer in onEventMainThread and picks the SDK helper. Detaching from the window calls
 * destory, where subclasses unsubscribe and release their helpers.
 */
package com.telvorix.libads.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.telvorix.libads.ui.entry.AdvertisementData;
import com.telvorix.libads.ui.view.utils.AdvertisementManager;
import com.telvorix.libads.utils.LogUtil;
import com.telvorix.libads.utils.SystemSettingSharedPreferencesUtils;
import com.telvorix.libads.utils.eventBus.EventBus;

public abstract class AdvBaseView extends RelativeLayout {
	protected SystemSettingSharedPreferencesUtils ssspu;
	protected Handler handler = new Handler(Looper.getMainLooper());

	protected String adverId;

	// 标识百度
	protected static final String BAIDU_ID = "BAIDU";
	// 标识广点通
	protected static final String GDT_ID = "GDT";
	protected static final String JX_ID = "JUXIAO";
	// 标识广告
	protected static final String ADVIEW_ID = "ADVIEW";

	protected Context mContext;

	/**
	 * 广告管理
	 */
	protected AdvertisementManager manager;
	/**
	 * 当前类型 0横幅,1插屏,2开屏,3信息流
	 */
	private int adType;

	protected abstract void initView();

	/**
	 * Called on detach. Subclasses must unsubscribe here, or the bus keeps the view alive.
	 */
	public abstract void destory();

	public abstract void onEventMainThread(AdvertisementData data);

	/**
	 * initView runs inside this super constructor, before the subclass has assigned its own
	 * fields. It must not rely on the listeners passed to subclass constructors.
	 */
	public AdvBaseView(Context context,int adType) {
		super(context);
		mContext = context;
		this.adType = adType;
		LogUtil.e("123", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + mContext);
		// Registers before the request so the view is already subscribed when the answer is
		// posted.
		EventBus.getDefault().register(this);
		manager = AdvertisementManager.getInstance(mContext);
		// A null context skips the request, but the view stays subscribed and still receives any
		// AdvertisementData that others post.
		if(mContext!=null){
			manager.getAdvertisementData(adType);
		}
		ssspu = new SystemSettingSharedPreferencesUtils(mContext);
		initView();
	}
	/**
	 * 销毁
	 */
	public void destoryData() {
		//注销事件监听
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Releasing on detach means a reattached view does not request an ad again.
		destory();
	}
}

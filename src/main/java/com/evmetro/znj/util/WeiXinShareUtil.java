/*
 * Shares a web page link to a WeChat chat or to the timeline. It returns false with a toast when
 * WeChat is missing or too old for the timeline, and otherwise returns what sendReq reports.
 */
package com.evmetro.znj.util;

import android.content.Context;

import com.evmetro.znj.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Shares through the WeChat SDK; without WeChat on the device it says so. */
public class WeiXinShareUtil {

    public static boolean shareWebPage(Context context, String url, String title, String description,
                                       boolean timeline) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.WeiXin.WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShortToast(R.string.weixin_not_installed);
            return false;
        }
        // Only a timeline share needs the version check; chat sharing goes ahead on any installed
        // version.
        if (timeline && api.getWXAppSupportAPI() < Constants.WeiXin.TIMELINE_SUPPORTED_VERSION) {
            ToastUtil.showShortToast(R.string.weixin_timeline_not_supported);
            return false;
        }
        api.registerApp(Constants.WeiXin.WX_APP_ID);
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = description;
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // The time suffix gives each request its own transaction tag.
        request.transaction = "webpage" + System.currentTimeMillis();
        request.message = message;
        // With timeline false the page goes to a chat; with true it goes to the timeline.
        request.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(request);
    }
}

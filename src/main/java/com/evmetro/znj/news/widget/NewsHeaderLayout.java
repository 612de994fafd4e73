/*
 * A custom LinearLayout that forms the header of a news detail page. After inflation, ButterKnife
 * binds its child views, and initView sets up the X5 WebView with a JavaScript bridge for image
 * previews. showContent fills in the title, date, source and view count, renders the article body
 * from an asset HTML template, and lists up to three related articles. Audio, video and share taps
 * are forwarded to a NewsDetailPresenter, which setNewsPresenter must supply before any of those
 * taps or detaching from the window.
 */
package com.evmetro.znj.news.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.html5.widget.X5WebView;
import com.evmetro.znj.main.model.NewsArticle;
import com.evmetro.znj.news.NewsDetailPresenter;
import com.evmetro.znj.news.WebviewUtil;
import com.evmetro.znj.news.model.NewsContentItem;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Util;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.wordpress.android.editor.JsCallbackReceiver;
import org.wordpress.android.editor.SimpleJsEditorStateChangedListener;

public class NewsHeaderLayout extends LinearLayout {

    X5WebView mWebView;
    LinearLayout commentTitleLayout;
    LinearLayout newsTitleLayout;
    TextView newsTile;
    TextView mDate;
    TextView mCount;
    View mCountIcon;
    AwesomeTextView mTag;
    SimpleDraweeView mSourceIcon;
    TextView mSourceText;
    LinearLayout news_audio_ll;

    ImageView news_audio_play_iv;
    SeekBar news_audio_seekbar;
    RelativeLayout newsVideoLayout;
    SimpleDraweeView newsVideoImg;
    LinearLayout aboutNewsLayout;
    LinearLayout aboutNewsContair;

    /**
     * Upper bound on related-article rows. With five related articles, showAboutNews builds only
     * the first three.
     */
    public static final int ABOUT_NEWS_NUM = 3;
    /**
     * The name under which the JS bridge is exposed to page scripts. It is added and removed under
     * this same name.
     */
    private static final String JS_CALLBACK_HANDLER = "nativeCallbackHandler";
    /**
     * The base URL for the locally built article HTML. shouldOverrideUrlLoading compares against
     * it to decide whether the bridge stays attached.
     */
    private static final String LOCAL_BASE_URL = "file:///android_asset/";
    NewsDetailPresenter newsPresenter;
    NewsArticle newsArticle;
    private LayoutInflater mLayoutInflater;
    JsCallbackReceiver receiver;
    WebviewUtil webviewUtil;

    /**
     * Set by showLocalNews and read by videoPlay. When it is null or empty, the video button does
     * nothing.
     */
    private String videoUrl = null;

    private ArrayList<String> imgStrList = new ArrayList<>();

    public NewsHeaderLayout(Context context) {
        this(context, null);
    }

    public NewsHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * The order matters here: views must be bound before initView touches mWebView.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
        setUpView();
        initView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        newsPresenter.stopPlay();
    }

    private void setUpView() {

    }

    /**
     * The receiver turns page callbacks into native actions. For an image preview, it opens the
     * album viewer at the tapped image.
     */
    private void initView() {
        receiver = new JsCallbackReceiver();
        receiver.setOnJsEditorStateChangeListener(new SimpleJsEditorStateChangedListener() {
            @Override
            public void onImagePreview(String sourceUrl, String[] imageUrls) {
                // A null or empty image list is ignored. Otherwise, position is the index of
                // sourceUrl among the URLs, or -1 if it is absent, and it is passed on unchanged.
                if (imageUrls != null && imageUrls.length != 0) {
                    List<String> imgList = Arrays.asList(imageUrls);
                    int position = imgList.indexOf(sourceUrl);
                    ArrayList<String> imgArrayList = new ArrayList<>(imgList);
                    NavigationUtil.toPreviewAlbum(NewsHeaderLayout.this.getContext(), imgArrayList, position);
                }
            }

            @Override
            public void onShoppingClick(String itemId) {
            }
        });
        webviewUtil = new WebviewUtil(getContext());

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(receiver, JS_CALLBACK_HANDLER);
        // On API 21 and above, this lets the HTTPS-based article page load HTTP resources. Older
        // versions are left at their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links are swallowed, everything else loads in this WebView
                int index = url.indexOf("tel:");
                if (index < 0) {
                    // Any page outside the local asset base loses the JS bridge before it loads.
                    // showLocalNews adds the bridge back the next time local content is shown.
                    if (!url.startsWith(LOCAL_BASE_URL)) {
                        view.removeJavascriptInterface(JS_CALLBACK_HANDLER);
                    }
                    view.loadUrl(url);
                }

                // Returning true for every URL means the WebView never navigates on its own.
                // Loading happens only through the explicit loadUrl above.
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

            }
        });
    }

    /**
     * The WebView is handed to the presenter, so this must be called after inflation, when
     * mWebView has been bound.
     */
    public void setNewsPresenter(NewsDetailPresenter newsPresenter) {
        this.newsPresenter = newsPresenter;
        newsPresenter.setmWebView(mWebView);
    }

    public void setCommentTitleVisibile(boolean visibile) {
        commentTitleLayout.setVisibility(visibile ? View.VISIBLE : View.GONE);
    }

    /**
     * Toggles the audio, video, source and count sections according to the item's flags and URLs,
     * then renders the body HTML in the WebView.
     */
    public void showLocalNews(NewsContentItem newHeadLine) {
        String audioUrl = newHeadLine.getAudioUrl();
        if (!TextUtils.isEmpty(audioUrl)) {
            news_audio_ll.setVisibility(VISIBLE);
        } else {
            news_audio_ll.setVisibility(GONE);
        }

        videoUrl = newHeadLine.getVideoUrl();
        if (!TextUtils.isEmpty(videoUrl)) {
            newsVideoLayout.setVisibility(VISIBLE);
            newsVideoImg.setImageURI(newHeadLine.getVideoImgUrl());
        } else {
            newsVideoLayout.setVisibility(GONE);
        }

        newsTile.setText(newHeadLine.getTitle());
        // When the create time is empty, mDate is left untouched and keeps whatever text it
        // already had.
        if (!TextUtils.isEmpty(newHeadLine.getCreateTime())) {
            mDate.setText(TimeUtils.formatTime(newHeadLine.getCreateTime(), Constants.DateFormat.YYYY_MM_DD_1));
        }
        mTag.setVisibility(GONE);
        // The source row appears only when isSource equals 1. The icon inside it also needs a
        // non-empty image URL.
        if (newHeadLine.getIsSource() == 1) {
            mSourceText.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(newHeadLine.getSourceImgUrl())) {
                mSourceIcon.setVisibility(VISIBLE);
                mSourceIcon.setImageURI(newHeadLine.getSourceImgUrl());
            } else {
                mSourceIcon.setVisibility(GONE);
            }
            mSourceText.setText(newHeadLine.getSource());
        } else {
            mSourceIcon.setVisibility(GONE);
            mSourceText.setVisibility(GONE);
        }
        if (newHeadLine.getIsClickNum() == 1) {
            mCount.setVisibility(VISIBLE);
            mCountIcon.setVisibility(VISIBLE);
            // The count is shown with the "次" suffix. For example, a viewed count of 120 reads
            // "120次".
            mCount.setText(newHeadLine.getViewed() + "次");
        } else {
            mCount.setVisibility(GONE);
            mCountIcon.setVisibility(GONE);
        }

        // The template must hold exactly two %s slots, filled in order with the formatted body and
        // the tips block. Any literal percent sign in it must be written as %%, or String.format
        // throws.
        String html = Util.getHtmlFromFile(getContext(), "preview2.html");
        String category = SharedPreferenceManager.instance().getNewsTips();
        String tips = "";
        // The tips block is only built when a category is stored. Otherwise, the second slot
        // receives an empty string.
        if (!TextUtils.isEmpty(category)) {
            tips = "<div class=\"wxshare\"><p><span></span>" + category + "</p></div>";
        }
        html = String.format(html, newHeadLine.getFormatHtml(), tips);
        // The bridge is re-added here because navigating to an outside URL removes it.
        mWebView.addJavascriptInterface(receiver, JS_CALLBACK_HANDLER);
        mWebView.loadDataWithBaseURL(LOCAL_BASE_URL, html, "text/html", "UTF-8", "");
    }

    /**
     * A null item leaves the header exactly as it was.
     */
    public void showContent(NewsContentItem newsBean) {
        if (newsBean == null) {
            return;
        }
        showLocalNews(newsBean);
        showAboutNews(newsBean.getIsShowNews() == 1, newsBean.getRelatedNewsList(), newsBean.getServerTime());
    }

    public void showAboutNews(boolean isShowAboutNews, List<NewsArticle> aboutNews, final String serverTime) {
        // Clearing the container first keeps repeated calls from stacking duplicate rows.
        aboutNewsContair.removeAllViews();
        // The section is visible only when the flag is set and the list is non-empty. The check on
        // the next line returns early in exactly the cases where it is hidden.
        aboutNewsLayout.setVisibility((isShowAboutNews && !ListUtils.isEmpty(aboutNews)) ? VISIBLE : GONE);
        if (ListUtils.isEmpty(aboutNews) || !isShowAboutNews) {
            return;
        }
        int size = aboutNews.size();
        if (size > ABOUT_NEWS_NUM) {
            size = ABOUT_NEWS_NUM;
        }
        for (int i = 0; i < size; i++) {
            final NewsArticle newsItem = aboutNews.get(i);
            // Each row is inflated with no parent, so it has no layout parameters until addView
            // gives it the container's defaults.
            View v = mLayoutInflater.inflate(R.layout.layout_news_child_fragment_normal_item, null);
            TextView newsTitle = v.findViewById(R.id.news_child_item_title);
            TextView newsDate = v.findViewById(R.id.news_child_item_date);
            TextView newsCount = v.findViewById(R.id.news_child_item_count);
            View newsCountIcon = v.findViewById(R.id.news_child_item_count_icon);
            AwesomeTextView newsTag = v.findViewById(R.id.news_child_item_tag);
            SimpleDraweeView newsSourceIcon = v.findViewById(R.id.news_child_item_source_icon);
            TextView newsSourceText = v.findViewById(R.id.news_child_item_source_text);
            SimpleDraweeView newsImg = v.findViewById(R.id.news_child_item_image);
            newsImg.setImageURI(newsItem.getPreviewImage());
            mTag.setVisibility(GONE);

            newsTitle.setText(newsItem.getTitle());
            // Highlighted articles, where isHighLight equals 1, get a red title. All others get
            // the gray one.
            newsTitle.setTextColor(Util.resolveColor((newsItem.getIsHighLight() == 1) ? R.color.color_e52f17_red
                    : R.color.font_color_333333_gray));
            if (!TextUtils.isEmpty(newsItem.getCreateTime())) {
                // Unlike the header date, row dates are formatted relative to the server time
                // passed in.
                newsDate.setText(TimeUtils.getTimeFormatText(newsItem.getCreateTime(), serverTime));
            }
            newsTag.setVisibility(GONE);
            if (newsItem.getIsSource() == 1) {
                newsSourceText.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(newsItem.getSourceImgUrl())) {
                    newsSourceIcon.setVisibility(VISIBLE);
                    newsSourceIcon.setImageURI(newsItem.getSourceImgUrl());
                } else {
                    newsSourceIcon.setVisibility(GONE);
                }
                newsSourceText.setText(newsItem.getSource());
            } else {
                newsSourceIcon.setVisibility(GONE);
                newsSourceText.setVisibility(GONE);
            }
            if (newsItem.getIsClickNum() == 1) {
                newsCount.setVisibility(VISIBLE);
                newsCountIcon.setVisibility(VISIBLE);
                newsCount.setText(newsItem.getViewed());
            } else {
                newsCount.setVisibility(GONE);
                newsCountIcon.setVisibility(GONE);
            }
            // Tapping a row opens that article's detail page, identified by its id and type.
            v.setOnClickListener(v1 -> {
                Bundle bundle = new Bundle();
                bundle.putString(Constants.IntentKey.KEY_NEWS_ID, newsItem.getArticleId());
                bundle.putInt(Constants.IntentKey.KEY_NEWS_TYPE, newsItem.getType());
                NavigationUtil.toNewsDetail(getContext(), bundle);
            });
            aboutNewsContair.addView(v);
        }
    }

    void videoPlay() {
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(Constants.IntentKey.KEY_VIDEO_PATH, videoUrl);
        // Assumes that the view's context is an Activity. Any other context makes the cast throw
        // ClassCastException.
        NavigationUtil.toPlayVideo((Activity) getContext(), bundle);
    }

    /**
     * The presenter is given the play button and seek bar before each play, so it drives the same
     * audio controls.
     */
    public void play() {
        newsPresenter.initAudioView(news_audio_play_iv, news_audio_seekbar);
        newsPresenter.playAudio();
    }

    public void sharePp() {
        newsPresenter.shareToFriend();
    }

    public void sharePpq() {
        newsPresenter.shareToFriendCircle();
    }
}

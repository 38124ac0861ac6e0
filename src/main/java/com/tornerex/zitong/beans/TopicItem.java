/*
 * One news entry for list display, holding fields such as id, title, image, media length, type
 * code, URL and publish time. It also holds focus and live flags, an item mode, a label, an owner
 * row, and optional lists of live and banner focus items. The date methods work from pubTime with
 * a fixed pattern and a cached pubTimeTemp, which setPubTime clears whenever the string changes.
 * Beyond that it supplies a static map from type codes to label resources, and a match on id,
 * title and URL. It adds a random test-item factory and a toString that subclasses extend through
 * two hooks.
 */
package com.tornerex.zitong.beans;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ruihang.generalibrary.ui.util.IListData;
import com.tornerex.zitong.R;
import com.tornerex.zitong.ui.datainf.IHour24Data;
import com.tornerex.zitong.ui.util.IListShowData;

import java.io.Serializable;
import java.sql.Date;
import java.util.ArrayList;

public class TopicItem implements IHour24Data, Serializable {
    /**
     * Kept as text even though the sample value is numeric. isSigledSame compares it as a string.
     */
    protected String newsId;// 59145
    protected String newsImage;
    /**
     * Resource id alternative to newsImage. In this class it is only stored and returned.
     */
    protected int newsImageById;
    protected String newsMediaLength;// 03:04
    protected String newsTitle;// 新闻标题
    protected int newsType;// 2
    protected String newsUrl;

    private ArrayList<LiveFocusItem> lives;
    private ArrayList<BannerFocusItem> banners;

    protected String pubTime;// yyyy-MM-dd HH:mm:ss
    /**
     * Cached Date for pubTime. Null means it is not filled yet or was cleared by setPubTime.
     */
    protected Date pubTimeTemp;
    protected boolean isFocusNews;
    protected boolean isLiving;
    /**
     * Returned by getItemMode. createTestInstance sets 1 for index 0 and 2 for index -2; otherwise
     * it stays 0.
     */
    protected int itemMode;
    /**
     * Spelled lable throughout, and returned as the data tag.
     */
    protected String lable;
    protected String skipType;
    protected String newsKeyword;


    /** @item 所属栏目 */
    protected String channelName;
    protected int viewType;
    /** @owner 外部数据 */
    protected IListShowData owner;
    protected String keyword;

    public ArrayList<LiveFocusItem> getLives() {
        return lives;
    }

    public void setLives(ArrayList<LiveFocusItem> lives) {
        this.lives = lives;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public String getDataTitle() {
        return newsTitle;
    }

    @Override
    public String getDataImg() {
        return newsImage;
    }

    @Override
    public String getDataTag() {
        return lable;
    }

    @Override
    public int getDataType() {
        return newsType;
    }

    @Override
    public int getDataViewType() {
        return viewType;
    }

    @Override
    public IListData getOwner() {
        return owner;
    }

    @Override
    public String getDataMediaLength() {
        return newsMediaLength;
    }

    /**
     * Always false here, whatever newsType or newsMediaLength hold.
     */
    @Override
    public boolean shouldShowMedia() {
        return false;
    }

    @Override
    public int getItemMode() {
        return itemMode;
    }

    @Override
    public boolean isLiving() {
        return isLiving;
    }

    @Override
    public String getDataId() {
        return newsId;
    }

    @Override
    public String getTime() {
        return pubTime;
    }

    @Override
    public IListShowData getOwenerData() {
        return owner;
    }

    /**
     * Maps a type code to a label string resource: 1 graphic, 2 audio, 3 video, 4 topic, 5 live.
     * Any other value, such as 0, 6 or -1, falls to the default label.
     */
    public static int getTypeStrRes(int mtype) {
        switch (mtype) {
            case 1:
                return R.string.news_type_graphic;
            case 2:
                return R.string.news_type_audio;
            case 3:
                return R.string.news_type_video;
            case 4:
                return R.string.news_type_topic;
            case 5:
                return R.string.news_type_live;
            default:
                return R.string.news_type_default;
        }
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Reads the same field as isLiving() above. This second name pairs with setIsLiving.
     */
    public boolean isIsLiving() {
        return isLiving;
    }

    public void setIsLiving(boolean isLiving) {
        this.isLiving = isLiving;
    }


    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public void setNewsImage(String newsImage) {
        this.newsImage = newsImage;
    }

    public String getNewsMediaLength() {
        return newsMediaLength;
    }

    public void setNewsMediaLength(String newsMediaLength) {
        this.newsMediaLength = newsMediaLength;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public int getNewsType() {
        return newsType;
    }

    /**
     * Accepts 1 to 6 inclusive. 0, negatives and 7 or more count as not valued.
     */
    public boolean isNewsTypeValued() {
        return newsType > 0 && newsType <= 6;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        // TextUtils.equals counts null and null as equal, so only a real change to the text drops
        // the cached date. Setting the same string again keeps pubTimeTemp.
        boolean changed = !TextUtils.equals(pubTime, this.pubTime);
        this.pubTime = pubTime;
        if (changed) {
            this.pubTimeTemp = null;
        }
    }

    public int getNewsImageById() {
        return newsImageById;
    }

    public void setNewsImageById(int newsImageById) {
        this.newsImageById = newsImageById;
    }

    /**
     * -1 marks an unset mode. This class only stores and returns it.
     */
    private int afterTitleMode = -1;

    public int getAfterTitleMode() {
        return afterTitleMode;
    }

    public void setAfterTitleMode(int afterTitleMode) {
        this.afterTitleMode = afterTitleMode;
    }

    public String getSkipType() {
        return skipType;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setOwner(IListShowData owner) {
        this.owner = owner;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setItemMode(int itemMode) {
        this.itemMode = itemMode;
    }

    public ArrayList<BannerFocusItem> getBanners() {
        return banners;
    }

    public void setBanners(ArrayList<BannerFocusItem> banners) {
        this.banners = banners;
    }

    public boolean isFocusNews() {
        return isFocusNews;
    }

    public void setFocusNews(boolean focusNews) {
        isFocusNews = focusNews;
    }
    /**
     * Chainable form of setItemMode that returns this, so setup calls can be strung together.
     */
    public TopicItem setIM(int im){
        setItemMode(im);
        return this;
    }

    public String getNewsKeyword() {
        return newsKeyword;
    }

    /**
     * Unlike most setters here it returns this, allowing chained calls.
     */
    public TopicItem setNewsKeyword(String newsKeyword) {
        this.newsKeyword = newsKeyword;
        return this;
    }

    protected boolean lastItem;
    public boolean isLastItem() {
        return lastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }

    @Override
    public String toString() {
        // Opens with getToStringHead and the hex identity hash, then lists the fields, and appends
        // getChildToString before the closing brace. Subclasses can change the prefix and add
        // fields. itemMode, keyword, lives, banners, newsImageById, pubTimeTemp, afterTitleMode
        // and lastItem are not printed.
        return getToStringHead()+Integer.toHexString(hashCode())+" @ "+"channelName='" + channelName + '\'' +
                ", viewType=" + viewType +
                ", isLiving=" + isLiving +
                ", lable=" + lable +
                ", newsId='" + newsId + '\'' +
                ", newsImage='" + newsImage + '\'' +
                ", newsMediaLength='" + newsMediaLength + '\'' +
                ", newsTitle='" + newsTitle + '\'' +
                ", newsType=" + newsType +
                ", newsUrl='" + newsUrl + '\'' +
                ", isFocusNews='" + isFocusNews + '\'' +
                ", pubTime='" + pubTime + '\'' +
                ", skipType=" + skipType +
                ", newsKeyword='" + newsKeyword + '\'' +
                ", owner=" + owner+getChildToString() +
                '}';
    }
    @NonNull
    protected  String getToStringHead(){
        // The head reads NewsItem{ even for a plain TopicItem.
        return "NewsItem{";
    }
    @NonNull
    protected String getChildToString(){
        return "";
    }
    /**
     * Counts as the same only when id, title and URL all match under TextUtils.equals, where null
     * matches null. A null argument gives false. For example, two items with id 59145, the same
     * title and null URLs are the same.
     */
    public boolean isSigledSame(NewsItem another){
        boolean result = false;
        if(another == null)
            return result;

        if(TextUtils.equals(another.getNewsId(), this.newsId) && TextUtils.equals(another.getNewsTitle(), this.newsTitle) && TextUtils.equals(another.getNewsUrl(), this.newsUrl))
            return true;

        return result;
    }

    /**
     * Builds a sample NewsItem with a fixed title, channel and label and the placeholder pubTime
     * "ss". pubTimeTemp is then assigned directly, so the date comes from the clock and not from
     * that string.
     */
    public static NewsItem createTestInstance(int index, int viewType) {
        NewsItem ns=new NewsItem();
        ns.setViewType(viewType);
        ns.setNewsTitle("首都机场一厦航飞机逃生滑梯疑遭乘客误放");
        ns.setPubTime("ss");
        ns.setChannelName("测试");
        ns.setLable("测试");
        // A negative index gives the current time. Otherwise the time is index milliseconds back
        // plus up to 600 ms more at random, so index 1000 lands 1000 to 1600 ms before now.
        if (index<0){
            ns.pubTimeTemp=new Date(System.currentTimeMillis());
        }else {
            ns.pubTimeTemp=new Date((long) ((System.currentTimeMillis()-index)-600*Math.random()));
        }
        if (index==0){
            ns.setItemMode(1);
        }else if (index==-2){
            ns.setItemMode(2);
        }
        // Draws 0 to 3. A 3 becomes a live item with type 0, so only types 1 and 2 get a media
        // length.
        int ntype=(int) (Math.random()*4);
        if (ntype==3){
            ns.setIsLiving(true);
            ntype=0;
        }
        ns.setNewsType(ntype);
        if (ntype>0){
            boolean zeroMinute=false;
            // Builds mm:ss with two-digit padding, so minute 3 and second 7 give 03:07. When the
            // minute is 0, a single-digit second is redrawn between 10 and 59, so 00:00 through
            // 00:09 never appear.
            int min=(int) (Math.random()*60);
            if (min==0){
                zeroMinute=true;
            }
            String str="";
            if (min<10){
                str=str+"0"+min+":";
            }else {
                str=str+min+":";
            }
            int sec=(int) (Math.random()*60);
            if (sec<10){
                if (zeroMinute){
                    sec=(int) (10+Math.random()*50);
                    str=str+""+sec;
                }else {
                    str=str+"0"+sec;
                }
            }else {
                str=str+""+sec;
            }
            if (sec==0){
                zeroMinute=((int) (Math.random()*10))%2==0;
            }
            ns.setNewsMediaLength(str);
        }
        return ns;
    }

    /**
     * Returns the cache, which stays null until setDataDate or createTestInstance fills it and
     * again after any pubTime change.
     */
    @Override
    public Date getDataDate() {
        return pubTimeTemp;
    }

    @Override
    public void setDataDate(Date date) {
        pubTimeTemp=date;
    }

    @NonNull
    @Override
    public String getDatePattern() {
        // Fixed pattern matching the pubTime format shown on that field.
        return "yyyy-MM-dd HH:mm:ss";
    }

    @Override
    public String getDateString() {
        return pubTime;
    }



}

/*
 * Holds one page of a list response together with paging data and page-level extras such as a
 * share link, top banner fields and counts. Gson fills list from whichever of many accepted JSON
 * keys appears, and pageAll from either its own key or timeLineCount. size() treats a missing list
 * as empty, which lets NetResponseObjectArray.isDataValued test for content without its own null
 * check on the list.
 */
package com.tornerex.zitong.http;

import com.google.gson.annotations.SerializedName;
import com.tornerex.zitong.beans.NewsItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListObj<T> implements Serializable {
    private static final long serialVersionUID = 6365035763949672228L;
    /**
     * Any of these JSON keys, or "list" itself, is read into this one field; Gson rejects a class
     * where two fields claim the same key, so no other field here may use these names.
     */
    @SerializedName(alternate = {"channel", "newsList", "livesList", "programme", "programmeList","dynamicList"
            ,"specialDetailList","newsArray","liveList","institutionList","voteResult","commentList", "timeLineList","anchorDoc","timelineList","specialList","addrInfo","recordList","obj"}, value = "list")
    private List<T> list;
    /**
     * Has no SerializedName, so with Gson's default naming the JSON key must be spelled exactly as
     * this field is, capital S included.
     */
    private int ShowType;
    /**
     * A timeline response's timeLineCount fills the same field as pageAll.
     */
    @SerializedName(alternate = {"timeLineCount"}, value = "pageAll")
    private int pageAll;
    /**
     * Starts at -1 so a response without pageIndex can be told apart from page 0; the initializer
     * runs because the class has only the implicit no-arg constructor.
     */
    private int pageIndex = -1;
    private int template;
    private int commentCount;
    private String sharedUrl;
    private String specialId;
    private String topImage;
    private String topTitle;
    private String topVideo;
    private String lookbackUrl;
    private int voteCount;
    /**
     * Holds NewsItem values whatever T is, so it is not tied to the element type of list.
     */
    private ArrayList<NewsItem> subSpecialList;



    /**
     * Returns 0 for a null list as well as for an empty one, so callers need no null check; a list
     * set to null by setList also reads as 0.
     */
    public int size() {
        if (null != list) {
            return list.size();
        } else {
            return 0;
        }
    }

    public List<T> getList() {
        return list;
    }

    /**
     * Returns this for chaining, but as the raw type ListObj, so a chained call loses T.
     */
    public ListObj setList(List<T> list) {
        this.list = list;
        return this;
    }

    public int getShowType() {
        return ShowType;
    }

    public void setShowType(int showType) {
        ShowType = showType;
    }

    public int getPageAll() {
        return pageAll;
    }

    public void setPageAll(int pageAll) {
        this.pageAll = pageAll;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }


    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getSharedUrl() {
        return sharedUrl;
    }

    public void setSharedUrl(String sharedUrl) {
        this.sharedUrl = sharedUrl;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public String getTopImage() {
        return topImage;
    }

    public void setTopImage(String topImage) {
        this.topImage = topImage;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public String getTopVideo() {
        return topVideo;
    }

    public void setTopVideo(String topVideo) {
        this.topVideo = topVideo;
    }

    public String getLookbackUrl() {
        return lookbackUrl;
    }

    public void setLookbackUrl(String lookbackUrl) {
        this.lookbackUrl = lookbackUrl;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public ArrayList<NewsItem> getSubSpecialList() {
        return subSpecialList;
    }

    public void setSubSpecialList(ArrayList<NewsItem> subSpecialList) {
        this.subSpecialList = subSpecialList;
    }

    /**
     * Prints only list; paging and the other fields are left out.
     */
    @Override
    public String toString() {
        return "ListObj{" +
                "list=" + list +
                '}';
    }
}

/*
 * Declares the app's client-side request contract. Each method takes a relative URL plus its
 * arguments, returns a Retrofit Call that the caller can cancel, and delivers its result through
 * an INetCallback typed to the payload. Single-object endpoints are declared over
 * NetResponseObject and list endpoints over NetResponseObjectArray. In most list methods, though,
 * the callback is parameterized with a plain List, so the declared response type and what onSuc
 * receives differ. A few methods break this pattern: a bare String response, generic payloads, a
 * whole-envelope paging variant and the upload methods.
 */
package com.tornerex.zitong.http;

import android.support.v4.util.ArrayMap;

import com.tornerex.zitong.beans.ADynamicsItem;
import com.tornerex.zitong.beans.AFileItem;
import com.tornerex.zitong.beans.AHomePageItem;
import com.tornerex.zitong.beans.ARecomdList;
import com.tornerex.zitong.beans.AdPicItem;
import com.tornerex.zitong.beans.AddrInfo;
import com.tornerex.zitong.beans.AddrInfoItem;
import com.tornerex.zitong.beans.AdvertDataVo;
import com.tornerex.zitong.beans.AnchorList;
import com.tornerex.zitong.beans.AttitudesBean;
import com.tornerex.zitong.beans.BranchBean;
import com.tornerex.zitong.beans.ChatItem;
import com.tornerex.zitong.beans.ChooseCityVo;
import com.tornerex.zitong.beans.ContentImage;
import com.tornerex.zitong.beans.ConvertRecordBean;
import com.tornerex.zitong.beans.FCityItem;
import com.tornerex.zitong.beans.FCityState;
import com.tornerex.zitong.beans.FComment;
import com.tornerex.zitong.beans.FLive;
import com.tornerex.zitong.beans.FLiveDy;
import com.tornerex.zitong.beans.FNews;
import com.tornerex.zitong.beans.FOrganDetail;
import com.tornerex.zitong.beans.FProgram;
import com.tornerex.zitong.beans.FRebellion;
import com.tornerex.zitong.beans.FScribeState;
import com.tornerex.zitong.beans.FSubscribe;
import com.tornerex.zitong.beans.FUsers;
import com.tornerex.zitong.beans.FVersionInfo;
import com.tornerex.zitong.beans.FocusColumn;
import com.tornerex.zitong.beans.GoodsBeanInfo;
import com.tornerex.zitong.beans.GovBean;
import com.tornerex.zitong.beans.GovDetailBean;
import com.tornerex.zitong.beans.HighRiseBean;
import com.tornerex.zitong.beans.HomeAdver;
import com.tornerex.zitong.beans.HomePopular;
import com.tornerex.zitong.beans.IntegralAddBean;
import com.tornerex.zitong.beans.InvitationRuleVo;
import com.tornerex.zitong.beans.LicenseKeyItem;
import com.tornerex.zitong.beans.LiveAdvance;
import com.tornerex.zitong.beans.LiveItem;
import com.tornerex.zitong.beans.MessageListVo;
import com.tornerex.zitong.beans.MessageStateBean;
import com.tornerex.zitong.beans.NewsClickBean;
import com.tornerex.zitong.beans.NewsDate;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.beans.NewsListClickVo;
import com.tornerex.zitong.beans.PrizeImage;
import com.tornerex.zitong.beans.RebllionCommitResult;
import com.tornerex.zitong.beans.ReplyDetail;
import com.tornerex.zitong.beans.ResidualIntegral;
import com.tornerex.zitong.beans.SearchKeyWords;
import com.tornerex.zitong.beans.SearchResult;
import com.tornerex.zitong.beans.ServiceCityListVo;
import com.tornerex.zitong.beans.ServiceConfigBean;
import com.tornerex.zitong.beans.ServiceVo;
import com.tornerex.zitong.beans.ShortVideoTypeVo;
import com.tornerex.zitong.beans.SignInfo;
import com.tornerex.zitong.beans.SingleResult;
import com.tornerex.zitong.beans.SpecialInfo;
import com.tornerex.zitong.beans.SubscriptionNoBean;
import com.tornerex.zitong.beans.SubscriptionNoDetailNews;
import com.tornerex.zitong.beans.SubscriptionNoNewsList;
import com.tornerex.zitong.beans.SubscriptionNoTypeList;
import com.tornerex.zitong.beans.TodayNews;
import com.tornerex.zitong.beans.TopicVo;
import com.tornerex.zitong.beans.TvLivingList;
import com.tornerex.zitong.beans.UserInfoBean;
import com.tornerex.zitong.beans.VoteInfo;
import com.tornerex.zitong.beans.VoteOption;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Arguments named params, map or formDataMap are typed Map<String, Object>, so the compiler checks
 * neither key names nor value types; a misspelled key or a value of the wrong type compiles and
 * only shows up in the server's response.
 */
public interface INetAdapter {
    public Call<NetResponseObject<FUsers>> postLogin(String subUrl, Map<String, Object> params, INetCallback<FUsers> callback);

    public Call<NetResponseObject<SingleResult>> postSetReadMessage(String messageUrl, Map<String, Object> map, INetCallback<SingleResult> singleResultINetCallback);

    /**
     * This is the usual list shape: the returned Call is declared over
     * NetResponseObjectArray<FocusColumn>, but the callback is typed List<FocusColumn>, so any
     * other fields of the array envelope are not part of what onSuc receives through this
     * signature.
     */
    public Call<NetResponseObjectArray<FocusColumn>> getChannelArray(String subUrl, String projectId, INetCallback<List<FocusColumn>> callback);

    public Call<NetResponseObject<SpecialInfo>> getSpecial(String subUrl, String vid, INetCallback<SpecialInfo> callback);

    public Call<NetResponseObject<FVersionInfo>> getVersion(String subUrl, String vid, INetCallback<FVersionInfo> callback);

    public Call<NetResponseObject<UserInfoBean>> postGetUserData(String subUrl, Map<String, Object> params, INetCallback<UserInfoBean> callback);

    public Call<NetResponseObject<MessageListVo>> postGetMessageList(String subUrl, Map<String, Object> params, INetCallback<MessageListVo> callback);

    public Call<NetResponseObject<SingleResult>> postCleanMessage(String subUrl, Map<String, Object> params, INetCallback<SingleResult> callback);

    public Call<NetResponseObject<MessageStateBean>> postGetMessageState(String subUrl, Map<String, Object> params, INetCallback<MessageStateBean> callback);

    public Call<NetResponseObject<HighRiseBean>> getHighRiseList(String subUrl, String catalogId, INetCallback<HighRiseBean> callback);

    public Call<NetResponseObject<SearchResult>> getSearchResult(String subUrl, Map<String, Object> params, INetCallback<SearchResult> callback);

    public Call<NetResponseObject<SearchKeyWords>> getHotKeyWords(String subUrl, Map<String, Object> params, INetCallback<SearchKeyWords> callback);

    /**
     * The return type is Call<?>, so callers can cancel or enqueue it but learn nothing about the
     * response type from it. Because T is erased at run time, the callback's getParseClass or
     * getParseType is the only place in this signature that carries the concrete element type.
     */
    public <T> Call<?> getArrayPost(String subUrl, Map<String, Object> params, INetCallback<List<T>> callback);

    /**
     * Unlike getArrayPost, the callback here is typed NetResponseObjectArray<T> rather than
     * List<T>, so onSuc gets the whole array envelope. Use it when the caller needs more from the
     * response than the items themselves.
     */
    public <T> Call<?> getArrayPostPage(String subUrl, Map<String, Object> params, INetCallback<NetResponseObjectArray<T>> callback);

    public Call<NetResponseObjectArray<NewsItem>> getNewsArray(String subUrl, String categoryId, INetCallback<List<NewsItem>> callback);

    /**
     * Adds an int page to getNewsArray's arguments. The signature does not fix whether the first
     * page is 0 or 1, so callers must use the numbering the endpoint expects.
     */
    public Call<NetResponseObjectArray<NewsItem>> getNewsPage(String subUrl, String categoryId, int page, INetCallback<List<NewsItem>> callback);

    public Call<NetResponseObjectArray<FRebellion>> getRebellionPage(String subUrl, String vid, int page, INetCallback<List<FRebellion>> callback);

    public Call<NetResponseObject<AnchorList>> getAnchorList(String subUrl, String type, INetCallback<AnchorList> callback);

    /**
     * The Call and the callback are both typed String, with no NetResponseObject around them, so
     * the caller gets the response as a bare String and has to interpret any status it contains.
     */
    public Call<String> getStringContent(String subUrl, String catalogId, INetCallback<String> callback);

    public Call<NetResponseObjectArray<NewsItem>> getRelateNews(String subUrl, String objectId, String nId, INetCallback<List<NewsItem>> callback);

    /**
     * This overload adds queryType after nId. objectId, nId and queryType are all Strings, so
     * passing them in the wrong order still compiles.
     */
    public Call<NetResponseObjectArray<NewsItem>> getRelateNews(String subUrl, String objectId, String nId, String queryType, INetCallback<List<NewsItem>> callback);

    public Call<NetResponseObjectArray<FComment>> getCommentList(String subUrl, String objectId, int page, int size, int flag, INetCallback<List<FComment>> callback);

    /**
     * This overload adds a String type between objectId and page. The trailing page, size and flag
     * are all ints, so swapping any two of them compiles without complaint.
     */
    public Call<NetResponseObjectArray<FComment>> getCommentList(String subUrl, String objectId, String type, int page, int size, int flag, INetCallback<List<FComment>> callback);

    /**
     * Generic single-object POST, the counterpart of getArrayPost. The Call is declared over
     * NetResponseObject<T> while onSuc receives T, so the concrete T again has to come from the
     * callback.
     */
    public <T> Call<NetResponseObject<T>> getObjPost(String subUrl, Map<String, Object> params, INetCallback<T> callback);

    /**
     * Takes no argument map, only subUrl and the boolean invert, so everything that identifies the
     * request has to be carried in subUrl itself. getObj below follows the same shape for a single
     * object.
     */
    public <T> Call<NetResponseObjectArray<T>> getArray(String subUrl, boolean invert, INetCallback<List<T>> callback);

    public <T> Call<NetResponseObject<T>> getObj(String subUrl, boolean invert, INetCallback<T> callback);

    public Call<NetResponseObjectArray<NewsDate>> getNewsDateArray(String subUrl, String vid, INetCallback<List<NewsDate>> callback);

    public Call<NetResponseObjectArray<NewsItem>> getAnchorRelateNewsList(String subUrl, Map<String, Object> params, INetCallback<List<NewsItem>> callback);

    public Call<NetResponseObjectArray<ADynamicsItem>> getDynamicsPage(String subUrl, String projectId, int page, INetCallback<List<ADynamicsItem>> callback);

    public Call<NetResponseObjectArray<AFileItem>> getRadioHostDoc(String subUrl, Map<String, Object> params, INetCallback<List<AFileItem>> callback);

    public Call<NetResponseObject<GovBean>> getGovList(String subUrl, Map<String, Object> params, INetCallback<GovBean> callback);

    public Call<NetResponseObject<GovDetailBean>> getOrgInfos(String subUrl, Map<String, Object> params, INetCallback<GovDetailBean> callback);

    public Call<NetResponseObjectArray<NewsItem>> getShortVideos(String subUrl, Map<String, Object> params, INetCallback<List<NewsItem>> callback);

    public Call<NetResponseObjectArray<LiveItem>> getLiveListPage(String subUrl, String vid, int page, INetCallback<List<LiveItem>> callback);

    public Call<NetResponseObjectArray<LiveItem>> getLiveArray(String subUrl, String vid, INetCallback<List<LiveItem>> callback);

    public Call<NetResponseObjectArray<FProgram>> getProgramArray(String subUrl, String vid, INetCallback<List<FProgram>> callback);

    public Call<NetResponseObjectArray<FProgram>> getProgramList(String subUrl, String vid, int page, INetCallback<List<FProgram>> callback);

    public Call<NetResponseObject<ReplyDetail>> getReplyDetail(String subUrl, Map<String, Object> params, INetCallback<ReplyDetail> callback);

    public Call<NetResponseObject<AddrInfoItem>> addAddrInfo(String subUrlAddAddrInfo, Map<String, Object> params, INetCallback<AddrInfoItem> callback);

    public Call<NetResponseObjectArray<AddrInfo>> getAddrList(String subUrlAddAddrList, String categoryId, String type, INetCallback<List<AddrInfo>> callback);

    public Call<NetResponseObject<SignInfo>> getSignInfo(String subUrlSign, String uid, String status, INetCallback<SignInfo> callback);

    public Call<NetResponseObject<ResidualIntegral>> addGoodsOrder(String subUrl, Map<String, Object> params, INetCallback<ResidualIntegral> callback);

    public Call<NetResponseObject<IntegralAddBean>> postAddIntegral(String subUrlAddIntegral, Map<String, Object> params, INetCallback<IntegralAddBean> callback);

    public Call<NetResponseObject<FOrganDetail>> getOrganList(String subUrlUsed, String uid, int page, INetCallback<FOrganDetail> callback);

    /**
     * Argument order is catalogId, then the int page, then userId. This differs from getOrganList
     * just above, which takes the user id before the page, so check the order when switching
     * between the two.
     */
    public Call<NetResponseObjectArray<ConvertRecordBean>> getOrderList(String subUrlConvertRecord, String catalogId, int page, String userId, INetCallback<List<ConvertRecordBean>> callback);

    public Call<NetResponseObject<SingleResult>> addUserOperate(String subUrl, Map<String, Object> params, INetCallback<SingleResult> callback);

    public Call<NetResponseObject<GoodsBeanInfo>> getMallStringData(String subUrlUsed, String goodsId, INetCallback<GoodsBeanInfo> callback);

    public Call<NetResponseObject<HomePopular>> getHomePopular(String subUrlUsed, String project_id, INetCallback<HomePopular> callback);

    public Call<NetResponseObject<TvLivingList>> getTvLivingList(String subUrlUsed, String project_id, INetCallback<TvLivingList> callback);

    public Call<NetResponseObject<FScribeState>> getSubscribeState(String subUrl, Map<String, Object> params, INetCallback<FScribeState> callback);

    public Call<NetResponseObjectArray<FSubscribe>> getSubscribeListPage(String subscribeListPage, String userId, int page, INetCallback<List<FSubscribe>> callback);

    public Call<NetResponseObjectArray<ADynamicsItem>> getMyAnchorDynamicList(String subUrl, Map<String, Object> params, INetCallback<List<ADynamicsItem>> callback);

    public Call<NetResponseObject<AdPicItem>> getAdList(String subUrl, String referType, INetCallback<AdPicItem> callback);

    public Call<NetResponseObject<BranchBean>> getBranch(String subUrl, Map<String, Object> params, INetCallback<BranchBean> callback);

    /**
     * modifyAvatar, like postAnchor, postRebellion, postWenzheng and getUserOrganList, requires
     * android.support ArrayMap rather than any Map, so callers holding another Map type must copy
     * it into an ArrayMap. ImgPath is passed as a separate String next to the map.
     */
    public Call<NetResponseObject<SingleResult>> modifyAvatar(String subUrl, ArrayMap<String, Object> params, String ImgPath, INetCallback<SingleResult> callback);

    public Call<NetResponseObject<SingleResult>> postAnchor(String subUrl, ArrayMap<String, Object> params, INetCallback<SingleResult> callback);

    public Call<NetResponseObject<FNews>> getNewsInfo(String subUrl, String vid, INetCallback<FNews> callback);

    public Call<NetResponseObjectArray<FRebellion>> getWenzheng(String subUrlUsed, Map<String, Object> params, INetCallback<List<FRebellion>> callback);

    public Call<NetResponseObjectArray<FRebellion>> getTopiciscloseList(String subUrlTopicList, Map<String, Object> params, INetCallback<List<FRebellion>> callback);

    public Call<NetResponseObject<TopicVo>> getTopicList(String subUrlTopicList, Map<String, Object> params, INetCallback<TopicVo> callback);

    public Call<NetResponseObject<TodayNews>> getTodayNews(String subUrlUsed, String vid, INetCallback<TodayNews> callback);

    public Call<NetResponseObject<FLive>> getLiveInfo(String subUrl, String vid, INetCallback<FLive> callback);

    public Call<NetResponseObject<LiveAdvance>> getLiveConfig(String subUrl, Map<String, Object> params, INetCallback<LiveAdvance> callback);

    /**
     * This overload takes topicId as its own argument ahead of params. The two-argument overload
     * below takes only the map, so there any topic identifier has to travel inside params.
     */
    public Call<NetResponseObject<VoteInfo>> getVoteInfo(String subUrl, String topicId, Map<String, Object> params, INetCallback<VoteInfo> callback);

    public Call<NetResponseObject<VoteInfo>> getVoteInfo(String subUrl, Map<String, Object> params, INetCallback<VoteInfo> callback);

    public Call<NetResponseObject<AHomePageItem>> getAHomePageList(String subUrl, String projectId, int page, INetCallback<AHomePageItem> callback);

    public Call<NetResponseObject<ARecomdList>> getRecommList(String subUrl, String areaCode, int showSize, INetCallback<ARecomdList> callback);

    public Call<NetResponseObject<FCityItem>> getStateList(String subUrl, String value, INetCallback<FCityItem> callback);

    public Call<NetResponseObject<LicenseKeyItem>> getLicensekey(String instance, Map<String, Object> params, INetCallback<LicenseKeyItem> netCallback);

    public Call<NetResponseObject<AdvertDataVo>> getAdInfo(String subUrl, String vid, INetCallback<AdvertDataVo> callback);

    public Call<NetResponseObject<SingleResult>> setDefaultAddr(String subUrl, Map<String, Object> params, INetCallback<SingleResult> callback);


    /**
     * Apart from subUrl, the only arguments are the two paging ints, page then pageSize. Since
     * both are ints, swapping them compiles.
     */
    public Call<NetResponseObject<SubscriptionNoNewsList>> getSubscriptionNewsList(String subUrl, int page, int pageSize, INetCallback<SubscriptionNoNewsList> callback);

    public Call<NetResponseObject<SubscriptionNoDetailNews>> getSubscriptionNoDetailList(String subUrl, String id, INetCallback<SubscriptionNoDetailNews> callback);

    public Call<NetResponseObjectArray<SubscriptionNoBean>> getSubscriptionNoList(String subUrl, String cityId, INetCallback<List<SubscriptionNoBean>> callback);

    public Call<NetResponseObject<SubscriptionNoTypeList>> getSubscriptionNoTypeList(String subUrl, String cityId, INetCallback<SubscriptionNoTypeList> callback);

    public Call<NetResponseObject<RebllionCommitResult>> postRebellion(String subUrl, ArrayMap<String, Object> params, INetCallback<RebllionCommitResult> callback);

    public Call<NetResponseObjectArray<SubscriptionNoBean>> searchSubscriptionNoList(String subUrl, String title, INetCallback<List<SubscriptionNoBean>> callback);

    /**
     * Takes both a filePath and a formDataMap in one call, and returns the same SingleResult shape
     * used by the other upload and plain write methods.
     */
    public Call<NetResponseObject<SingleResult>> postGetSingle(String subUrl, String filePath, Map<String, Object> formDataMap, INetCallback<SingleResult> callback);

    public Call<NetResponseObject<AttitudesBean>> getAttitudes(String subUriAttitudes, Map<String, Object> formDataMap, INetCallback<AttitudesBean> callback);

    public Call<NetResponseObject<SearchResult>> keywordOptionSearchFulltext(String subUrl, Map<String, Object> formDataMap, INetCallback<SearchResult> callback);

    public Call<NetResponseObject<ServiceVo>> getServiceData(String subUrl, Map<String, Object> params, INetCallback<ServiceVo> callback);

    public Call<NetResponseObject<ShortVideoTypeVo>> getShortVideoChannel(String subUrl, String vid, INetCallback<ShortVideoTypeVo> callback);

    public Call<NetResponseObjectArray<ChatItem>> getLiveChatList(String subUrl, String vid, INetCallback<List<ChatItem>> callback);

    public Call<NetResponseObjectArray<FLiveDy>> getLiveDynamicList(String subUrl, String vid, INetCallback<List<FLiveDy>> callback);

    /**
     * The lastTime overloads of getLiveChatList and getLiveDynamicList keep vid before lastTime,
     * both Strings, so swapped arguments compile. The format of lastTime is not fixed by this
     * signature.
     */
    public Call<NetResponseObjectArray<ChatItem>> getLiveChatList(String subUrl, String vid, String lastTime, INetCallback<List<ChatItem>> callback);

    public Call<NetResponseObjectArray<FLiveDy>> getLiveDynamicList(String subUrl, String vid, String lastTime, INetCallback<List<FLiveDy>> callback);

    public Call<NetResponseObjectArray<HomeAdver>> getAdver(String subUrl, String type, INetCallback<List<HomeAdver>> callback);

    /**
     * The final modifier on params only stops an implementation from reassigning the parameter; it
     * does not make the map unmodifiable.
     */
    public Call<NetResponseObject<SingleResult>> addUserOnline(String subUrl, final Map<String, Object> params, INetCallback<SingleResult> singleResultINetCallback);

    public Call<NetResponseObject<RebllionCommitResult>> postWenzheng(String subUrl, ArrayMap<String, Object> formDataMap, INetCallback<RebllionCommitResult> callback);

    public Call<NetResponseObjectArray<FCityState>> getUserOrganList(String subUrl, ArrayMap<String, Object> params, INetCallback<List<FCityState>> callback);

    public Call<NetResponseObjectArray<ADynamicsItem>> getTimelineList(String subUrl, Map<String, Object> map, INetCallback<List<ADynamicsItem>> callback);

    /**
     * uploadImages1 takes a list of path Strings, while uploadImages further down takes a list of
     * ContentImage objects. Pick the one that matches what the caller already holds; both report
     * SingleResult.
     */
    public Call<NetResponseObject<SingleResult>> uploadImages1(String subUrl, List<String> pathList, INetCallback<SingleResult> singleResultINetCallback);

    public Call<NetResponseObject<NewsClickBean>> getNewOrLivingClick(String subUrl, Map<String, Object> params, INetCallback<NewsClickBean> callback);

    public Call<NetResponseObject<PrizeImage>> getPrizeImg(String subUrl, Map<String, Object> params, INetCallback<PrizeImage> callback);

    public Call<NetResponseObject<SingleResult>> addNewOrLivingClick(String subUrl, Map<String, Object> params, INetCallback<SingleResult> singleResultINetCallback);

    /**
     * The only method that takes a prebuilt okhttp RequestBody instead of a map, so the caller
     * chooses the body's content and media type before calling.
     */
    public Call<NetResponseObject<NewsListClickVo>> getViewsList(String subUrl, RequestBody params, INetCallback<NewsListClickVo> callback);

    /**
     * Argument order is reversed here compared with the other methods: the file path comes first
     * and the upload URL second. Both are Strings, so passing the URL first, as elsewhere,
     * compiles and sends the wrong values.
     */
    public Call<NetResponseObject<SingleResult>> uploadVideo(String mFilepath, String uploadsVideoUrl, INetCallback<SingleResult> singleResultINetCallback);

    public Call<NetResponseObject<SingleResult>> uploadImages(String uploadsImagesUrl, List<ContentImage> mPathList, INetCallback<SingleResult> singleResultINetCallback);

    public Call<NetResponseObject<SingleResult>> checkInvitationCode(String subUrl, Map<String, Object> params, INetCallback<SingleResult> singleResultINetCallback);

    public Call<NetResponseObject<SingleResult>> doUpForDynamics(String subUrl, Map<String, Object> params, INetCallback<SingleResult> singleResultINetCallback);

    public Call<NetResponseObject<InvitationRuleVo>> getInvitationRuleList(String subUrl, String code, INetCallback<InvitationRuleVo> callback);

    public Call<NetResponseObject<ServiceCityListVo>> getServiceCityList(String subUserServiceList, String cityCode, INetCallback<ServiceCityListVo> netCallback);

    public Call<NetResponseObject<ServiceConfigBean>> getServiceConfigData(String subUrl, String cityCode, INetCallback<ServiceConfigBean> netCallback);

    public Call<NetResponseObject<ChooseCityVo>> getCityList(String subUrl, String areaCode, INetCallback<ChooseCityVo> netCallback);

    /**
     * Posts form data and, unlike getVoteInfo, which delivers a single VoteInfo, delivers a List
     * of VoteOption to the callback.
     */
    public Call<NetResponseObjectArray<VoteOption>> accountVOte(String subUrl, Map<String, Object> formDataMap, INetCallback<List<VoteOption>> callback);

}

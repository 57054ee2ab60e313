/*
 * Central table of server endpoint strings used by request classes such as NewConfigAPi. Two forms
 * coexist: the /index/... constants are bare paths with no host, while the gateway constants carry
 * a host and route but no scheme. ONLINE holds only a scheme prefix. Nothing here builds a full
 * URL, so callers decide how these strings are joined with a host or scheme.
 */
package com.bravivex.app.tools.kw.browser.api;

public class ServerDpi {
    /**
     * DISCOVER, SEARCH, GO_SEARCH, DO_PAY and READ_RECOMMEND lack final, so any code can reassign
     * them at runtime and later readers see the new value. The final ones are compile-time
     * constants that javac inlines into callers, so changing them needs a recompile of those
     * callers.
     */
    public static String DISCOVER = "/index/index/index";
    public static String SEARCH = "/index/search/recommend";
    public static String GO_SEARCH = "/index/search/result";
    public static final String WORK_INFO = "/index/work/info";
    public static String DO_PAY = "/index/pay/dopay";
    public static final String TOP_UP = "/index/pay/index";
    public static String READ_RECOMMEND = "/index/recommend/read_recommend";
    public static final String GET_WORK_PUSH = "/index/system/push_info";
    public static final String WORK_INFO_RECOMMEND = "/index/recommend/detail_recommend";
    public static final String FIRST_RECOMMEND = "/index/recommend/first_recommend";
    public static final String SHELF_UPLOAD = "/index/shelf/synchronize";
    public static final String SET_WORK_PUSHS = "/index/shelf/setpush";
    public static final String TOPUPEXPEND = "/index/consume/user_expend";
    public static final String USER_FEEDBACK = "/index/system/feed_back";
    public static final String SET_WORK_PUSH = "/index/system/set_push";
    public static final String APPVERSIONAPI = "/index/system/force_update";
    public static final String URL_RECOMMBOOKEND = "/index/recommend/bookend_recommend";
    public static final String LOGIN_API = "/index/login/login";
    public static final String SUBCRIPTION_MULTI_CHAPTER = "/index/consume/pay_multi_cont";
    public static final String PAY_MULTI_PAGE = "/index/consume/pay_multi_page";

    /**
     * Holds only the scheme with no host, and is non-final, so it can be replaced at runtime.
     */
    public static String ONLINE = "https://";

    // 热搜
    public static final String SEARCH_BOOK_LIST = "gateway-one.example/http/router/client/novel/pub.novel.hotSearch";
    // 首页
    public static final String HOME_BOOK_LIST = "gateway-one.example/http/router/client/page/pub.page.homePage";
    // 首页的分类榜单以及横幅
    public static final String HOME_CATEGORY_LIST = "gateway-one.example/http/router/client/page/pub.page.rankingList";
    // 某个榜单的书籍列表
    public static final String BOOK_LIST = "gateway-one.example/http/router/client/novel/pub.novel.getBookList";
    // 首页的猜你喜欢
    public static final String HOME_GUESS_LIKE_BOOK_LIST = "gateway-one.example/http/router/client/page/pub.page.loadMoreBooks";
    // 推荐
    public static final String RECOMMEND_BOOK_LIST = "gateway-one.example/http/router/client/novel/pub.novel.getRecommendBookList";
    // 分类
    public static final String CLASS_INFO = "gateway-one.example/http/router/client/novel/pub.novel.getBookClass";
    // 单本书籍详情
    public static final String BOOK_INFO = "gateway-one.example/http/router/client/novel/pub.novel.getBookInfo";
    // 单本的书籍目录
    public static final String BOOK_CHAPTER_LIST = "gateway-one.example/http/router/client/novel/pub.novel.getBookchapterList";
    // 单本的章节详情
    public static final String BOOK_CHAPTER_INFO = "gateway-one.example/http/router/client/novel/pub.novel.getBookchapterInfo";

    // 跳转到快读api
    public static final String KY_CONFIG = "gateway-two.example/router/config/config";
    /**
     * Shares the gateway-two host with KY_CONFIG and, like the other gateway constants, omits the
     * scheme, so it is not a complete URL by itself.
     */
    public static final String KY_RETRIEVAL = "gateway-two.example/router/retrieval/retrieval";


}

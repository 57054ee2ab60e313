/*
 * Holds request addresses as strings in a single object. Most entries are paths that begin with a
 * slash. The KY_ entries and the novel entries begin with a host name instead, so there are two
 * forms. A few entries are var rather than const, which means they can be reassigned while the app
 * runs. Every holder of the object sees the new value after such a change.
 */
package com.bravivex.app.tools.tizi.model

import kotlin.jvm.JvmField

/**
 * 请求地址 */
object ServerDpi {

    /**
     * Holds only a scheme prefix. Because it is a var marked JvmField, Java code reads and writes
     * it as a bare static field with no getter, and any assignment changes it for every later
     * reader.
     */
    @JvmField
    var ONLINE: String = "https://"

    //-------------------------------  探索 ↓↓↓↓↓↓↓↓ ------------------------------
    var DISCOVER: String = "/index/index/index"

    /**
     * Const entries are inlined into callers at compile time. This var is instead read at run
     * time, so a reassignment is seen by any code that reads it afterwards.
     */
    var SEARCH: String = "/index/search/recommend"

    var GO_SEARCH: String = "/index/search/result"

    /** 获取一直想喜欢接口 */
    var READ_RECOMMEND: String = "/index/recommend/read_recommend"
    //--------------------------------  探索 ↑↑↑↑↑↑↑↑  -------------------------------

    /** 推荐作品的底部推荐内容接口 */
    const val URL_RECOMMBOOKEND: String = "/index/recommend/bookend_recommend"

    //---------------------------------  书架 ↓↓↓↓↓↓↓  ---------------------------------
    /** 书架上传 */
    const val SHELF_UPLOAD: String = "/index/shelf/synchronize"

    /** 读者反馈 */
    const val USER_FEEDBACK: String = "/index/system/feed_back"
    //---------------------------------  书架 ↑↑↑↑↑↑↑  ---------------------------------

    //---------------------------------  书籍阅读 ↓↓↓↓↓↓↓ --------------------------------
    /** 订阅多个章节 */
    const val SUBCRIPTION_MULTI_CHAPTER: String = "/index/consume/pay_multi_cont"

    /** 充值 */
    const val TOP_UP: String = "/index/pay/index"
    //---------------------------------   书籍阅读 ↑↑↑↑↑↑↑↑ -------------------------------
    var DO_PAY: String = "/index/pay/dopay"

    /** 首次加载推荐作品 */
    const val FIRST_RECOMMEND: String = "/index/recommend/first_recommend"

    /**
     * These are the push-setting paths. GET and SET sit under the system prefix, while
     * SET_WORK_PUSHS sits under shelf.
     */
    const val GET_WORK_PUSH: String = "/index/system/push_info"
    const val SET_WORK_PUSH: String = "/index/system/set_push"
    const val SET_WORK_PUSHS: String = "/index/shelf/setpush"
    /**
     * These two entries start with a host name and have no leading slash, unlike the
     * slash-prefixed paths around them.
     */
    const val KY_RETRIEVAL: String = "api.reader-api.example/router/retrieval/retrieval"
    const val KY_CONFIG: String = "api.reader-api.example/router/config/config"
    const val TOPUPEXPEND: String = "/index/consume/user_expend"

    const val WORK_INFO_RECOMMEND: String = "/index/recommend/detail_recommend"

    /**
     * These paths are const, so changing them means recompiling every caller that inlined the old
     * value.
     */
    const val LOGIN_API = "/index/login/login"
    const val APPVERSIONAPI = "/index/system/force_update"

    /**
     * Page-based bulk payment path. It sits under the same consume prefix as
     * SUBCRIPTION_MULTI_CHAPTER.
     */
    const val PAY_MULTI_PAGE = "/index/consume/pay_multi_page"

    //---------------------------------  xiaoshuo  ↓↓↓↓↓↓↓↓ -------------------------------
    /** 搜索 */
    const val SEARCH_BOOK_LIST: String = "novel.novel-api.example/http/router/client/novel/pub.novel.hotSearch"

    /** 首页列表 */
    const val HOME_BOOK_LIST: String = "novel.novel-api.example/http/router/client/page/pub.page.homePage"

    /** 首页分类列表 */
    const val HOME_CATEGORY_LIST: String = "novel.novel-api.example/http/router/client/page/pub.page.rankingList"

    /** 首页猜你喜欢列表 */
    const val HOME_GUESS_LIKE_BOOK_LIST: String = "novel.novel-api.example/http/router/client/page/pub.page.loadMoreBooks"

    /** 分类信息 */
    const val CLASS_INFO: String = "novel.novel-api.example/http/router/client/novel/pub.novel.getBookClass"

    /** 作品列表  */
    const val BOOK_LIST: String = "novel.novel-api.example/http/router/client/novel/pub.novel.getBookList"

    /** 作品详情 */
    const val BOOK_INFO: String = "novel.novel-api.example/http/router/client/novel/pub.novel.getBookInfo"

    /** 章节目录 */
    const val BOOK_CHAPTER_LIST: String = "novel.novel-api.example/http/router/client/novel/pub.novel.getBookchapterList"

    /** 章节详情 */
    const val BOOK_CHAPTER_INFO: String = "novel.novel-api.example/http/router/client/novel/pub.novel.getBookchapterInfo"

    /** 推荐列表 */
    const val RECOMMEND_BOOK_LIST: String = "novel.novel-api.example/http/router/client/novel/pub.novel.getRecommendBookList"
    //---------------------------------  xiaoshuo  ↑↑↑↑↑↑↑↑ -------------------------------
}

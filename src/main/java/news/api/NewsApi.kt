/*
 * Declares three HTTP GET endpoints for news and messages, and each returns a ResultStream. All
 * three share the lsn, appVer, pid, cha and appid query parameters, and getMessages adds ctype.
 * The two msgApi endpoints fix vgtype in the path string, so callers do not pass it. getNews and
 * getMessages wrap a list of News in HttpResponseWarp, while the category call uses HttpResponse.
 */
package news.api

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import network.http.HttpGet
import network.http.QueryParam
import reactive.stream.ResultStream

interface NewsApi {

    //新闻---列表
    @HttpGet("qihooApi/v4")
    fun getNews(
        @QueryParam("lsn") lsn: String,
        @QueryParam("appVer") appVer: String,
        @QueryParam("pid") pid: String,
        @QueryParam("cha") cha: String,
        @QueryParam("appid") appid: String,
    ): ResultStream<HttpResponseWarp<List<News>>>

    //新闻---分类
    @HttpGet("msgApi/v4?vgtype=getTab")
    fun getNewsCategories(
        @QueryParam("lsn") lsn: String,
        @QueryParam("appVer") appVer: String,
        @QueryParam("pid") pid: String,
        @QueryParam("cha") cha: String,
        @QueryParam("appid") appid: String,
    ): ResultStream<HttpResponse<List<NewsCate>>>

    //消息---大类跟小类
    @HttpGet("msgApi/v4?vgtype=getMsg")
    fun getMessages(
        @QueryParam("lsn") lsn: String,
        @QueryParam("appVer") appVer: String,
        @QueryParam("ctype") ctype: String,
        @QueryParam("pid") pid: String,
        @QueryParam("cha") cha: String,
        @QueryParam("appid") appid: String,
    ): ResultStream<HttpResponseWarp<List<News>>>

}

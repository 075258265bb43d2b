/*
 * Declares three remote calls that share the query parameters lsn, appVer, pid, cha and appid,
 * each returning an o0o00OOo wrapper around a list response.
 */
package ad.ui.widget

interface MessageApi {
    @o00Ooooo.oo0O000o.o0o0OOO0("qihooApi/v4")
    fun fetchApps(
        @o00Ooooo.oo0O000o.oOooo000_2("lsn") lsn: String,
        @o00Ooooo.oo0O000o.oOooo000_2("appVer") appVer: String,
        @o00Ooooo.oo0O000o.oOooo000_2("pid") pid: String,
        @o00Ooooo.oo0O000o.oOooo000_2("cha") cha: String,
        @o00Ooooo.oo0O000o.oOooo000_2("appid") appid: String
    ): o00o0OOO.oOoOo0.oOoOo0.ooO00oO.o0o00OOo<Response2<List<FeedItem>>>

    /**
     * Tabs and messages use the same msgApi/v4 path and differ only by the vgtype value fixed in
     * the path string.
     */
    @o00Ooooo.oo0O000o.o0o0OOO0("msgApi/v4?vgtype=getTab")
    fun fetchTabs(
        @o00Ooooo.oo0O000o.oOooo000_2("lsn") lsn: String,
        @o00Ooooo.oo0O000o.oOooo000_2("appVer") appVer: String,
        @o00Ooooo.oo0O000o.oOooo000_2("pid") pid: String,
        @o00Ooooo.oo0O000o.oOooo000_2("cha") cha: String,
        @o00Ooooo.oo0O000o.oOooo000_2("appid") appid: String
    ): o00o0OOO.oOoOo0.oOoOo0.ooO00oO.o0o00OOo<ApiResponse<List<TabItem>>>

    /**
     * Unlike the other two calls, messages also take ctype, and their items come back in Response2
     * rather than ApiResponse.
     */
    @o00Ooooo.oo0O000o.o0o0OOO0("msgApi/v4?vgtype=getMsg")
    fun fetchMessages(
        @o00Ooooo.oo0O000o.oOooo000_2("lsn") lsn: String,
        @o00Ooooo.oo0O000o.oOooo000_2("appVer") appVer: String,
        @o00Ooooo.oo0O000o.oOooo000_2("ctype") ctype: String,
        @o00Ooooo.oo0O000o.oOooo000_2("pid") pid: String,
        @o00Ooooo.oo0O000o.oOooo000_2("cha") cha: String,
        @o00Ooooo.oo0O000o.oOooo000_2("appid") appid: String
    ): o00o0OOO.oOoOo0.oOoOo0.ooO00oO.o0o00OOo<Response2<List<FeedItem>>>
}

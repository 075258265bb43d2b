/*
 * Connects an embed ad adapter and a script injector to a web view, then runs the injector's
 * script once a page finishes. openPage builds the adapter with an EmbedAdDisplayer, shows ads in
 * whichever inner or bottom box is still held, and creates the injector with the page script.
 * runScript reads the injector that openPage stores, so it runs nothing before openPage has been
 * called.
 */
package app.ads.embed.interrupt

import android.content.Context
import android.webkit.WebView
import app.base.core.common.util.log.VLog
import app.cache.web.WebBridge
import app.webkit.js.inject.EmbedAdScriptInjector
import app.webkit.js.inject.runner.args.ScriptStringArg
import com.vig.ads.embed.EmbedAdDisplayAdapter
import shared.model.AdSlot

/**
 * enabled defaults to false, so an instance made without arguments never runs the script.
 */
class EmbedPageScriptHandler (val enabled: Boolean = false) : WebBridge {

    var injector: EmbedAdScriptInjector? = null

    override fun openPage(activity: Context, adSlot: AdSlot, webView: WebView) {
        val adapter = EmbedAdDisplayAdapter()
        adapter.displayer = EmbedAdDisplayer()
        // Each box is read through get(), so a box that is null or whose reference has been
        // cleared is skipped.
        adapter.innerBox?.get()?.let {
            adapter.displayTo(it, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        }
        adapter.bottomBox?.get()?.let {
            adapter.displayTo(it, EmbedAdDisplayAdapter.EmbedAdType.BOTTOM_BOX)
        }
        // The script reuses an element with id adph-ads if one exists. Otherwise it inserts a div
        // of the given height before the first article element, or stops when there is none. In
        // both cases it then reports the element's page offset to java_obj.displayNativeAd.
        val injector = EmbedAdScriptInjector(webView = webView, onDisplayAd = adapter).apply {
            this.jsCode = """ function(containerHeight) {
    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };

    var eleId = "adph-ads";
    var container = document.getElementById(eleId);
    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };

    var articleElem = document.getElementsByTagName('article')[0];
    if (articleElem == null) {return;};
    var containerEle = document.createElement('div');
    containerEle.id = eleId;
    containerEle.style = "display: block; width: 100%; height:" + containerHeight +"px; position: relative;";
    var p = document.createElement('br');
    containerEle.appendChild(p);

    articleElem.parentElement.insertBefore(containerEle, articleElem);
    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));
}
    """
        }
        // The handler and the adapter get the same injector, so runScript runs the script whose
        // callback the adapter handles.
        this.injector = injector
        adapter.injector = injector
    }

    override fun runScript(webView: WebView, pageUrl: String) {
        this.injector?.let {
            if (enabled) {
                    it.run {
                        VLog.scoped("embed").logDebug("on embed page finished. wall call js")
                        VLog.scoped("embed").logDebug("call js on: $pageUrl")
                        // The injector's value becomes the script's single argument,
                        // containerHeight, passed as a string.
                        runner.execute(jsCode, ScriptStringArg(value.toString()))
                    }
            }
        }
    }
}

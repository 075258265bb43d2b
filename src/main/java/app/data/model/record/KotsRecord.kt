package app.data.model.record

/**
 * The record of a Kuaishou ("kots") video tab, as the tab container hands it to
 * [com.tz.gg.thrid.kuaishou.KuaiShouVideo.getVideoItem]; [type] is the tab's content type, which the container
 * checks before asking for the video page.
 */
class KotsRecord {
    var type: String? = null
}

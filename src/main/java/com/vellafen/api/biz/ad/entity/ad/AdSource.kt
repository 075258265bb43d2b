package com.vellafen.api.biz.ad.entity.ad

/** The ad network an ad comes from. */
enum class AdSource {
    UNKNOWN, ADMOB, BAIDU, GDT, HEAD_LINE, IRONS, KUAISHOU, MI, MTG, M_JUHE, OPPO, SIGMOB, TOPON, VIVO
}

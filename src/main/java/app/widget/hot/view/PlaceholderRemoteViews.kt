package app.widget.hot.view

import android.widget.RemoteViews
import app.storage.AppContextHolder
import cn.kandroidzpz.ppctsfun.R

/**
 * 使用 R.layout.cie 布局的热点小部件视图
 */
class PlaceholderRemoteViews : RemoteViews(AppContextHolder.instance.context.packageName, R.layout.cie)

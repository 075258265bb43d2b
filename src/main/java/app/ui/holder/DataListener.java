/*
 * Declares two no-argument callbacks that listener implementations receive.
 */
package app.ui.holder;

public interface DataListener {

    /**
     * 数据初始化成功时被调用
     */
    void onReset();

    /**
     * 数据刷新时被调用
     */
    void onRefresh();

}

package app.ui.holder;

public interface ItemFilter<T> {

    /**
     * 判断item对象是否可用
     *
     * @param item 刷选对象
     * @param p    对象在集合index
     * @return 是否过滤当前对象, true则进制显示
     */
    boolean accept(T item, int p);

}

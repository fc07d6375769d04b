package unnamed;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Adapter基类，通过DataSetObservable来通知数据变化
 */

public abstract class ObservableAdapterBase {
    private final DataSetObservable observable = new DataSetObservable();

    /**
     * 注册DataSetObserver
     *
     * @param observer
     */
    public final void registerObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    /**
     * 在数据变化时通知观察者
     */
    public final void notifyDataChanged() {
        observable.notifyChanged();
    }

    /**
     * 移除之前注册的DataSetObserver
     *
     * @param observer
     */
    public final void unregisterObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
    /**
     * 通知数据不可用

     */
    public final void notifyDataInvalidated() {

        observable.notifyInvalidated();
    }

    /**
     * @return 条目的数量
     */
    public abstract int getCount();

    /**
     * 根据给定的位置构造对应的条目
     *
     * @param context   context
     * @param position  给出数据位置
     * @return view contentView
     */
    public abstract ItemView createItemView(Context context, int position);

    /**
     * 构造TabView
     *
     * @param context   context
     * @return TabView
     */
    public abstract TabView createTabView(Context context);

    /**
     * 获取指定位置的权重，默认为1
     * @param context context
     * @param position 要获取其权重的位置
     * @return 指定位置所占权重
     */
    public float getTabWeight(Context context, int position){
        return 1f;
    }

}

/*
 * Adapts a list to a RecyclerView in which each data item chooses its own layout. getItemViewType
 * asks the subclass's getViewType for the item's type, and onCreateViewHolder maps types 1, 2 and
 * 3 to getOneLayoutId, getTwoLayoutId and getThreeLayoutId. An optional header row at position 0
 * and footer row at the end come from stored layout ids and are inflated only when RecyclerView
 * requests them. onBindViewHolder hands the header-shifted data item to bindData and attaches
 * click and long-click listeners that report the adapter position, which still counts the header.
 */
package com.belrirex.speedone.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Like BaseRclAdapter, but each data row picks one of three layouts through getViewType. The
 * header and footer use types 0 and 4.
 */
public abstract class BaseRclMoreViewTypeAdapter<T> extends RecyclerView.Adapter<BaseRclHolder> {

    //多布局
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_FOOTER = 4;  //说明是带有Footer的
    /**
     * Shares the value 2 with VIEW_TYPE_TWO; getItemViewType here returns only the header type,
     * the footer type or a getViewType value.
     */
    public static final int TYPE_NORMAL = 2;  //说明是不带有header和footer的

    /**
     * These are the values subclasses return from getViewType. None of them equals TYPE_HEADER or
     * TYPE_FOOTER, so no data row takes the header or footer view.
     */
    public static final int VIEW_TYPE_ONE = 1;  //类型1布局
    public static final int VIEW_TYPE_TWO = 2;  //类型2布局
    public static final int VIEW_TYPE_THREE = 3;  //类型3布局

    private boolean clickFlag = true;

    protected OnItemClickListner onItemClickListner;
    protected OnItemLongClickListner onItemLongClickListner;
    /**
     * Replaced wholesale by the notifyMy methods; getItemCount tolerates null only while neither a
     * header id nor a footer id is set.
     */
    private List<T> datas;
    private LayoutInflater inflater;
    public Context context;

    /**
     * Null until onCreateViewHolder inflates the header; onBindViewHolder tests this view, not the
     * id, to decide the offset.
     */
    private View mHeaderView;
    private int mHeaderViewId;
    private View mFooterView;
    private int mFooterViewId;
    /**
     * Scratch index, overwritten on every bind.
     */
    private int mPosition=0;

    public BaseRclMoreViewTypeAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }

    /**
     *  获取类型
     */
    protected abstract int getViewType(T data);
    /**
     *  局部刷新更新数据
     */
    public void notifyMyItemChanged(List<T> datas,int position) {
        // position is an adapter position, so when there is a header the item redrawn is the one
        // at datas index position - 1.
        this.datas = datas;
        notifyItemChanged(position);
    }

    /**
     *  全局更新数据
     */
    public void notifyMyDataChanged(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }



    @Override
    public BaseRclHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // A header or footer type whose stored id is unset falls through to the item layouts
        // below.
        if (mHeaderViewId != 0 && viewType == TYPE_HEADER) {
            mHeaderView = inflater.inflate(mHeaderViewId, parent, false);
            mHeaderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onHeaderClickListener != null) {
                        onHeaderClickListener.onHeaderClick(v);
                    }
                }
            });
            return new BaseRclHolder(mHeaderView, mHeaderView, mFooterView);

        }

        if (mFooterViewId != 0 && viewType == TYPE_FOOTER) {
            mFooterView = inflater.inflate(mFooterViewId, parent, false);
            mFooterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onFooterClickListener != null) {
                        onFooterClickListener.onFooterClick(v);
                    }
                }
            });
            return new BaseRclHolder(mFooterView, mHeaderView, mFooterView);

        }

        // 多种条目时
        int layoutId = getOneLayoutId();
        // Example: getViewType returning 3 selects getThreeLayoutId, while a type other than 1, 2
        // or 3 keeps the getOneLayoutId default assigned just above.
        switch (viewType) {
            case VIEW_TYPE_ONE:
                layoutId = getOneLayoutId();       //type为1的样式
                break;
            case VIEW_TYPE_TWO:
                layoutId = getTwoLayoutId();       //type为2的样式
                break;
            case VIEW_TYPE_THREE:
                layoutId = getThreeLayoutId(); //type为3的样式
                break;

            default:
                break;
        }

        return new BaseRclHolder(inflater.inflate(layoutId, parent, false), mHeaderView, mFooterView);
    }

    /**
     *  header
     */
    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderView(int headerViewId) {
        this.mHeaderViewId = headerViewId;
        // Only the id is stored here; inflation waits until RecyclerView requests a TYPE_HEADER
        // holder.
        notifyItemInserted(0);
    }

    /**
     *  footer
     */
    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(int footerViewId) {
        this.mFooterViewId = footerViewId;
        // getItemCount already includes the new footer, so this is the last position.
        notifyItemInserted(getItemCount() - 1);
    }


    /**
     *  header
     */
    private OnHeaderClickListener onHeaderClickListener;
    public interface OnHeaderClickListener {
        void onHeaderClick(View view);
    }

    public void setOnHeaderClickListener(OnHeaderClickListener onItemClickListener) {
        this.onHeaderClickListener = onItemClickListener;
    }

    /**
     *  footer
     */
    private OnFooterClickListener onFooterClickListener;

    public interface OnFooterClickListener {
        void onFooterClick(View view);
    }

    public void setOnFooterClickListener(OnFooterClickListener onItemClickListener) {
        this.onFooterClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header only while a header id is set, and the last position the
        // footer only while a footer id is set. Other positions index datas shifted by the
        // header, as onBindViewHolder does.
        if (mHeaderViewId != 0 && position == 0) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        if (mFooterViewId != 0 && position == getItemCount() - 1) {
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        }
        // Example: with a header id set, position 3 reads datas.get(2); without one it reads
        // datas.get(3).
        return getViewType(datas.get(mHeaderViewId != 0 ? position - 1 : position));
    }

    /**
     *  获取布局
     */

    public abstract int getOneLayoutId();
    /**
     *  获取布局
     */

    public abstract int getTwoLayoutId();
    /**
     *  获取布局
     */

    public abstract int getThreeLayoutId();

    /**
     *  绑定数据
     */
    protected abstract void bindData(BaseRclHolder holder, T data, int position);


    @Override
    public void onBindViewHolder(BaseRclHolder holder, int position) {
        // Example: with the header inflated, position 1 binds datas index 0.
        if (mHeaderView != null) {
            mPosition = position - 1;
        } else {
            mPosition = position;
        }
        // Header and footer rows fall outside datas and skip bindData.
        if (mPosition >= 0 && datas.size() > mPosition) {
            bindData(holder, datas.get(mPosition), position);
        }
        if (onItemClickListner != null) {
            holder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the adapter position, so when there is a header the first data item
                    // arrives as 1.
                    onItemClickListner.onItemClickListner(v, position);
                }
            });
        }

        if (onItemLongClickListner != null) {
            holder.getRootView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemLongClickListner.onItemLongClickListner(v, position);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }

    }


    @Override
    public int getItemCount() {

        // Only this first branch handles a null datas, returning 0; for example 6 items with both
        // a header and a footer give 8.
        if (mHeaderViewId == 0 && mFooterViewId == 0) {
            return datas == null?0:datas.size();
        } else if (mHeaderViewId == 0 && mFooterViewId != 0) {
            return datas.size() + 1;
        } else if (mHeaderViewId != 0 && mFooterViewId == 0) {
            return datas.size() + 1;
        } else {
            return datas.size() + 2;
        }
    }

    public interface OnItemClickListner {
        public abstract void onItemClickListner(View v, int pos);
    }

    public void setOnItemClickListner(OnItemClickListner listener) {
        this.onItemClickListner = listener;
    }

    public interface OnItemLongClickListner {
        public abstract void onItemLongClickListner(View v, int pos);
    }

    public void setOnItemLongClickListner(OnItemLongClickListner listener) {
        this.onItemLongClickListner = listener;
    }

}

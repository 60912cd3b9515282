/*
 * Adapts a list of items to a RecyclerView, with an optional header row first and footer row last,
 * each given by a layout resource id. getItemCount and getItemViewType use the stored ids to size
 * the list and mark its ends. onCreateViewHolder inflates the header, the footer or the subclass's
 * getLayoutId layout. onBindViewHolder shifts the adapter position past the header and hands the
 * matching data item to the subclass's bindData. Click and long-click listeners are attached to
 * item rows during binding and receive the data index, not the adapter position.
 */
package com.belrirex.speedone.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRclAdapter<T> extends RecyclerView.Adapter<BaseRclHolder> {

    //多布局
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_FOOTER = 1;  //说明是带有Footer的
    public static final int TYPE_NORMAL = 2;  //说明是不带有header和footer的

    private boolean clickFlag = true;

    protected OnItemClickListner onItemClickListner;
    protected OnItemLongClickListner onItemLongClickListner;
    /**
     * Read by getItemCount with no null check, so it must not be null; the notifyMy methods
     * replace it wholesale.
     */
    public List<T> datas;
    private LayoutInflater inflater;
    public Context context;



    /**
     * Null until onCreateViewHolder inflates the header, and onBindViewHolder tests this view, not
     * the id, to decide whether to shift positions.
     */
    private View mHeaderView;
    /**
     * A zero id means no header; getItemCount, getItemViewType and onCreateViewHolder all compare
     * it against zero.
     */
    private int mHeaderViewId;
    private View mFooterView;
    private int mFooterViewId;

    /**
     * Scratch index, overwritten on every bind.
     */
    private int mPosition=0;

    public BaseRclAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }

    /**
     *  header
     */
    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Only stores the id; the view is inflated later, when RecyclerView asks for a TYPE_HEADER
     * holder.
     */
    public void setHeaderView(int headerViewId) {
        this.mHeaderViewId = headerViewId;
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
        // getItemCount already counts the footer once the id is stored, so this is the footer's
        // position; for example 4 items and no header give a count of 5 and an insert at 4.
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
        // Example with both ids set and 3 items: the count is 5, position 0 gets TYPE_HEADER,
        // position 4 gets TYPE_FOOTER, and positions 1 to 3 get TYPE_NORMAL.
        if (mHeaderViewId != 0 || mFooterViewId != 0) {
            if (position == 0) {
                //第一个item应该加载Header
                return TYPE_HEADER;
            }
            if (position == getItemCount() - 1) {
                //最后一个,应该加载Footer
                return TYPE_FOOTER;
            }
        }
        return TYPE_NORMAL;
    }

    /**
     *  局部刷新更新数据
     */

    public void notifyMyItemChanged(List<T> datas,int position) {
        // The new list must already hold the change, and position is an adapter position, so it
        // includes the header offset.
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

        //header部分
        if (mHeaderViewId != 0 && viewType == TYPE_HEADER) {
            mHeaderView = inflater.inflate( mHeaderViewId, parent, false);
            mHeaderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onHeaderClickListener != null) {
                        onHeaderClickListener.onHeaderClick(v);
                    }
                }
            });
            // Passing the header and footer views lets BaseRclHolder recognise them and skip
            // creating its view cache.
            return new BaseRclHolder(mHeaderView, mHeaderView, mFooterView);

        }
        //Footer部分
        if (mFooterViewId != 0 && viewType == TYPE_FOOTER) {
            mFooterView = inflater.inflate( mFooterViewId, parent, false);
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

        //没有header和Footer部分
        return new BaseRclHolder(inflater.inflate(getLayoutId(), parent, false), mHeaderView, mFooterView);

    }

    /**
     *  获取布局
     */
    public abstract int getLayoutId();

    /**
     *  绑定数据
     */
    protected abstract void bindData(BaseRclHolder holder, T data, int position);


    @Override
    public void onBindViewHolder(BaseRclHolder holder, int position) {

        // Example: with the header inflated, adapter position 3 maps to datas index 2.
        if (mHeaderView != null) {
            mPosition = position - 1;
        } else {
            mPosition = position;
        }

        // Header and footer rows fall outside datas (index -1, or datas.size()) and return here
        // with no binding and no listeners.
        if (mPosition < 0 || datas.size() <= mPosition)
            return;
        // bindData receives the adapter position, while the listeners below receive the data
        // index.
        bindData(holder, datas.get(mPosition), position);
        // 每个条目记住自己的数据位置
        final int dataPosition = mPosition;
        // A listener must be set before a row is bound; rows bound while it was null get no click
        // handler until they are bound again.
        if (onItemClickListner != null) {
            holder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListner.onItemClickListner(v, dataPosition);
                }
            });
        }

        if (onItemLongClickListner != null) {
            holder.getRootView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemLongClickListner.onItemLongClickListner(v, dataPosition);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }

    }


    @Override
    public int getItemCount() {

        // Each set id adds one row; for example 10 items with both a header and a footer give 12.
        if (mHeaderViewId == 0 && mFooterViewId == 0) {
            return datas.size();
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

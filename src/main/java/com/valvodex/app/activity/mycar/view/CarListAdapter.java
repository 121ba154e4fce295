/*
 * RecyclerView adapter listing a user's cars from a CarVO list, with a single full-screen
 * placeholder row when the list is empty. getItemCount and getItemViewType both test the same
 * emptiness, so an empty list yields one row of NODATATYPE that onCreateViewHolder fills with a
 * NoDataView, and a non-empty list yields one MyViewHolder per car. Row clicks are forwarded to
 * the MyListener set through setListener.
 */
package com.valvodex.app.activity.mycar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.imageloader.ImageLoader;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilLog;
import com.solvovan.utils_model.utils.UtilString;
import com.valvodex.app.R;
import com.valvodex.app.views.EmptViewHolder;
import com.valvodex.app.views.NoDataView;

import io.swagger.client.model.CarVO;

import java.util.List;

public class CarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Stored by reference, not copied; rows read it by position.
     */
    List<CarVO> datas;

    public CarListAdapter(Context context, List<CarVO> datas) {
        this.context = context;
        this.datas = datas;
    }


    /**
     * View types: NOMALTYPE for a car row, NODATATYPE for the empty placeholder.
     */
    private static final int NOMALTYPE = 1;
    private static final int NODATATYPE = -1;

    @Override
    public int getItemViewType(int position) {
        if (UtilList.isEmpty(datas)) {//Empty显示
            UtilLog.e("datas == null || datas.size() == 0");
            return NODATATYPE;
        } else {
            //正常显示
            UtilLog.e("datas != null || datas.size() != 0");
            return NOMALTYPE;
        }

    }

    @Override
    public int getItemCount() {
        if (UtilList.isEmpty(datas)) {
            UtilLog.e("datas == null || datas.size() == 0");
            // One row so the placeholder can show; getItemViewType reports NODATATYPE for it.
            return 1;
        } else {
            return datas.size();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == NODATATYPE) {
            NoDataView view = new NoDataView(context);
            view.setText("啊哦，还没有爱车哦～");
            // The placeholder spans the screen width and the screen height minus
            // ScreenUtils.dip2px of 44.
            EmptViewHolder holder =
                    new EmptViewHolder(view, ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context) - ScreenUtils.dip2px(context, 44));
            return holder;
        }
        // Inflating against the parent without attaching keeps the row's root layout params from
        // the XML.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_carlist, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The placeholder holder needs no binding, so only car rows are filled.
        if (viewHolder instanceof MyViewHolder) {
            final CarVO carVO = datas.get(i);
            ImageLoader.getInstance().loadImage(context, carVO.getBrandImg(), ((MyViewHolder) viewHolder).carLogo, R.drawable.default_logo);
            // The plate is upper-cased and split after its first character, e.g. "ab123" shows "A"
            // in carPlateAdd and "B123" in carPlateOt; with no plate both stay blank.
            String pais = "";
            if (UtilString.isNotEmpty(carVO.getPlate())) {
                pais = carVO.getPlate().toUpperCase();
            }
            ((MyViewHolder) viewHolder).carPlateAdd.setText(pais.isEmpty() ? "" : pais.substring(0, 1));
            ((MyViewHolder) viewHolder).carPlateOt.setText(pais.isEmpty() ? "" : pais.substring(1, pais.length()));
            ((MyViewHolder) viewHolder).carModels.setText(carVO.getType() + " " + carVO.getYear());

            ((MyViewHolder) viewHolder).clickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still gets
                    // clicks; each bind replaces the click handler, so a recycled row reports its
                    // current car.
                    if (listener != null) {
                        listener.onItemClickListener(carVO);
                    }
                }
            });
        }
    }


    /**
     * Holds a car row's views, bound by ButterKnife from item_carlist on construction.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carLogo)
        ImageView carLogo;
        @BindView(R.id.carPlateAdd)
        TextView carPlateAdd;
        @BindView(R.id.carPlateOt)
        TextView carPlateOt;
        @BindView(R.id.carModels)
        TextView carModels;
        @BindView(R.id.clickLayout)
        RelativeLayout clickLayout;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    MyListener listener;

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * onItemClickListener receives the CarVO of the tapped row.
     */
    public interface MyListener {
        void onItemClickListener(CarVO carVO);

        void addCar();
    }
}

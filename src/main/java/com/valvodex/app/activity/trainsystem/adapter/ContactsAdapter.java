/*
 * Shows brand entries in a RecyclerView, each row with a name, an image and a letter header that
 * appears only above the first row of each initial-letter group. onBindViewHolder compares each
 * item's initial with the previous item's, so the list must already be grouped by initial for each
 * header to appear once. Row clicks go to an optional ItemClickListener that is set after
 * construction.
 */
package com.valvodex.app.activity.trainsystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.imageloader.ImageLoader;
import com.valvodex.app.R;
import com.valvodex.app.bean.MyBrandVO;

import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder>
{
    private List<MyBrandVO> contacts;
    /**
     * Passed to the image loader; it stays null when the one-argument constructor is used.
     */
    private Context context;

    public ContactsAdapter(List<MyBrandVO> contacts)
    {
        this.contacts = contacts;
    }
    public ContactsAdapter(List<MyBrandVO> contacts, Context context)
    {
        this.contacts = contacts;
        this.context = context;
    }

    @Override
    public ContactsViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated without a parent, so the row is not attached here; RecyclerView attaches it
        // when the holder is used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contacts, null);
        ContactsViewHolder contactsViewHolder = new ContactsViewHolder(view);
        return contactsViewHolder;
    }

    @Override
    public void onBindViewHolder(final ContactsViewHolder holder, final int position)
    {
        // For example, initials A, A, B show headers at positions 0 and 2 and hide the one at 1,
        // because position 1 matches position 0.
        final MyBrandVO vo = contacts.get(position);
        //判断如果是第一个或者首字母跟前一个不同，则显示header
        if (position == 0 || !contacts.get(position - 1).getIni().equals(vo.getIni()))
        {
            holder.tvIndex.setVisibility(View.VISIBLE);
            holder.tvIndex.setText(vo.getIni());
        } else
        {
            // Must be reset on every bind because holders are recycled; otherwise a row reused
            // from a group start would keep its old header.
            holder.tvIndex.setVisibility(View.GONE);
        }

        holder.tvName.setText(vo.getName());
        ImageLoader.getInstance().loadImage(context,vo.getImg(),holder.ivAvatar,R.drawable.default_logo);
        // A new listener replaces the one from the holder's previous item on every bind, so a
        // click reports the position of the latest bind.
        holder.clickLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The listener is null until setItemClickListener is called, and until then clicks
                // do nothing.
                if (itemClickListener != null)
                {
                    itemClickListener.onItemClickListener(holder, position);
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return contacts.size();
    }

    /**
     * Looks up the four row views once per holder, so binding does not repeat findViewById.
     */
    class ContactsViewHolder extends RecyclerView.ViewHolder
    {
        public TextView tvIndex;
        public ImageView ivAvatar;
        public TextView tvName;
        public RelativeLayout clickLayout;

        public ContactsViewHolder(View view)
        {
            super(view);
            tvIndex = view.findViewById(R.id.tv_index);
            ivAvatar = view.findViewById(R.id.iv_avatar);
            tvName = view.findViewById(R.id.tv_name);
            clickLayout = view.findViewById(R.id.clickLayout);
        }
    }

    /**
     * 点击事件
     */
    public interface ItemClickListener
    {
        void onItemClickListener(RecyclerView.ViewHolder holder, int position);
    }

    /**
     * Package-private and left null unless set through setItemClickListener.
     */
    ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }
}

/*
 * List adapter that shows AppItem entries, inflating a crop_selector row and filling its icon and
 * text from the item at that position. It reads items from the same list it passes to the
 * superclass, so that list decides both the count and the content of the rows.
 */
package best.live_wallpapers.valentines_day_wallpaper_2015;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AppItemAdapter extends ArrayAdapter {
    private LayoutInflater inflater = null;
    private ArrayList items = null;

    public AppItemAdapter(Context context, ArrayList data) {
        super(context, R.layout.crop_selector , data); 
        this.items = data;
        this.inflater = LayoutInflater.from(context);
    }

    @SuppressLint("InflateParams") @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppItem item = null;
        
        // Reuses a recycled row when the list supplies one; otherwise inflates a fresh row without
        // attaching it to a parent.
        if(convertView == null){  
            convertView = this.inflater.inflate(R.layout.crop_selector, null);
        }
        
        item = (AppItem)this.items.get(position); 
        
        if(item != null){
            ImageView icon = convertView.findViewById(R.id.iv_icon);
            icon.setImageDrawable(item.icon);
            
            TextView name = convertView.findViewById(R.id.tv_name);
            name.setText(item.label);
        }else{
            // A null entry yields a null view rather than an empty row.
            convertView = null;
        }  
        
        return convertView;
    }
}

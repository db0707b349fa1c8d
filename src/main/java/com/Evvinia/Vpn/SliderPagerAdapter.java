/*
 * Feeds a ViewPager three onboarding slides built from parallel arrays, where the image, title and
 * description at one index form one slide. getCount uses the length of slideTitles, so the three
 * arrays must stay the same length or instantiateItem indexes past a shorter one. instantiateItem
 * inflates slider_layout, adds it to the container and returns it as the page key; destroyItem
 * removes that view.
 */
package com.Evvinia.Vpn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

public class SliderPagerAdapter extends PagerAdapter {

    Context context;
    LayoutInflater layoutInflater;

    // list of images
    public int[] slideImages = {
            R.drawable.ghosticonsmall,
            R.drawable.congreen,
            R.drawable.disgreen
    };

    // list of titles
    public String[] slideTitles = {
            "Want to Connect with Vpn",
            "Select Countries from list",
            "Disconnection"
    };

    // list of description
    public String[] slideDescriptions = {
            "Firstly click on the center button",
            "Select country you want to connect with",
            "Click button to disconnect \n and again select country"
    };

    // constructor
    public SliderPagerAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        return slideTitles.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The cast requires the root of slider_layout to be a RelativeLayout; any other root type
        // throws ClassCastException here and in destroyItem.
        return view == (RelativeLayout) o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Not attached at inflation because the view is added to the container explicitly below.
        View view = layoutInflater.inflate(R.layout.slider_layout, container, false);

        ImageView slideImageView = (ImageView) view.findViewById(R.id.imageView);
        TextView slideTitleView = (TextView) view.findViewById(R.id.head);
        TextView slideDescriptionView = (TextView) view.findViewById(R.id.desc);

        slideImageView.setImageResource(slideImages[position]);
        slideTitleView.setText(slideTitles[position]);
        slideDescriptionView.setText(slideDescriptions[position]);

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

}

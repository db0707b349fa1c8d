/*
 * Supplies the rows of a country picker. The constructor puts a blank Country in front of the
 * given list, so row 0 becomes a "Select Country" entry. getView then fills each row's name and
 * flag through getCountryName, passing the row's position as a string. getCountryName writes to
 * the flagImage and lockImage fields that getView sets just before calling it, so it only draws
 * into the right row when called from inside getView.
 */
package com.Evvinia.Vpn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.anchorfree.hydrasdk.api.data.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryListAdapter extends BaseAdapter implements ListAdapter {


    /**
     * Hold the views of the row currently being bound; each getView call overwrites them, and
     * getCountryName draws into them.
     */
    TextView countryNameText;
    ImageView flagImage;
    ImageView lockImage;

    private ArrayList <String> countryCodes = new ArrayList<>();
    private Context context;

    List<Country> countryList = new ArrayList<>();

    /**
     * Copies the caller's list after a blank Country at index 0, so getCount is one more than the
     * supplied size: 27 countries give 28 rows, positions 0 to 27, which matches the cases in
     * getCountryName.
     */
    public CountryListAdapter(List<Country> countryList, Context context) {
        this.context = context;
        this.countryList = new ArrayList<>();
        this.countryList.add(new Country());
        this.countryList.addAll(countryList);
    }

    @Override
    public int getCount() {
        return countryList.size();
    }

    @Override
    public Object getItem(int position) {
        return countryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row is reused as is, and a layout is inflated only when none is passed in.
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.cstm_list_countries, null);
        }

        countryNameText = view.findViewById(R.id.txtCountry);
        final Country country = countryList.get(position);
        flagImage = view.findViewById(R.id.logoIcon);
        lockImage = view.findViewById(R.id.lockimg);
        // Visibility is reset on every bind because a recycled view may still carry the hidden
        // lock from the position 8 row.
        lockImage.setVisibility(View.VISIBLE);

        country.getCountry();
        // The name and flag come from the position alone, not from the Country object, so the list
        // order must line up with the case order in getCountryName.
        countryNameText.setText(getCountryName(String.valueOf(position)));

        return view;
    }

    /**
     * Maps "0" to "27" to a display name and flag. For any other string it returns an empty name
     * and leaves the flag image as the reused view had it.
     */
    public String getCountryName(String c){

        String countryName = "";

        if (c.equals("0")){
            countryName = "Select Country";
            flagImage.setImageResource(R.drawable.flagblack);
        } else if (c.equals("1")){
            countryName = "Germany";
            flagImage.setImageResource(R.drawable.germany);
        }else if (c.equals("2")){
            countryName = "Norway";
            flagImage.setImageResource(R.drawable.norway);
        }else if (c.equals("3")){
            countryName = "Russia";
            flagImage.setImageResource(R.drawable.russia);
        }else if (c.equals("4")){
            countryName = "Hong Kong";
            flagImage.setImageResource(R.drawable.hong_kong);
        }else if (c.equals("5")){
            countryName = "Japan";
            flagImage.setImageResource(R.drawable.japan);
        }else if (c.equals("6")){
            countryName = "Denmark";
            flagImage.setImageResource(R.drawable.denmark);
        }else if (c.equals("7")){
            countryName = "France";
            flagImage.setImageResource(R.drawable.france);
        }else if (c.equals("8")){
            countryName = "Ukraine";
            flagImage.setImageResource(R.drawable.ukraine);
            // This is the only case that changes the lock, relying on getView having made it
            // visible first.
            lockImage.setVisibility(View.INVISIBLE);
        }else if (c.equals("9")){
            countryName = "Brazil";
            flagImage.setImageResource(R.drawable.brazil);
        }else if (c.equals("10")){
            countryName = "Sweden";
            flagImage.setImageResource(R.drawable.sweden);
        }else if (c.equals("11")){
            countryName = "Singapore";
            flagImage.setImageResource(R.drawable.singapore);
        }else if (c.equals("12")){
            countryName = "United Kingdom";
            flagImage.setImageResource(R.drawable.united_kingdom);
        }else if (c.equals("13")) {
            countryName = "Indonesia";
            flagImage.setImageResource(R.drawable.indonezia);
        }else if (c.equals("14")){
            countryName = "Ireland";
            flagImage.setImageResource(R.drawable.ireland);
        }else if (c.equals("15")){
            countryName = "United States";
            flagImage.setImageResource(R.drawable.united_states);
        }else if (c.equals("16")){
            countryName = "Canada";
            flagImage.setImageResource(R.drawable.canada);
        }
        else if (c.equals("17")){
            countryName = "India";
            flagImage.setImageResource(R.drawable.india);
        }
        else if (c.equals("18")){
            countryName = "Switzerland";
            flagImage.setImageResource(R.drawable.switzerland);
        }
        else if (c.equals("19")){
            countryName = "Italy";
            flagImage.setImageResource(R.drawable.italy);
        }
        else if (c.equals("20")){
            countryName = "Mexico";
            flagImage.setImageResource(R.drawable.mexico);
        }
        else if (c.equals("21")){
            countryName = "Spain";
            flagImage.setImageResource(R.drawable.spain);
        }
        else if (c.equals("22")){
            countryName = "Argentina";
            flagImage.setImageResource(R.drawable.argentina);
        }
        else if (c.equals("23")){
            countryName = "Australia";
            flagImage.setImageResource(R.drawable.australia);
        }
        else if (c.equals("24")){
            countryName = "Czech Republic";
            flagImage.setImageResource(R.drawable.czech_republic);
        }
        else if (c.equals("25")){
            countryName = "Romania";
            flagImage.setImageResource(R.drawable.romania);
        }
        else if (c.equals("26")){
            countryName = "Netherlands";
            flagImage.setImageResource(R.drawable.netherlands);
        }
        else if (c.equals("27")){
            countryName = "Turkey";
            flagImage.setImageResource(R.drawable.turkey);
        }

        return countryName;
    }
}

/*
 * Shows a grid of Arabic letters, each with its weight under one weight type. SimCalcActivity
 * starts it with the type number stored under Weight's canonical name, and it can add the filtered
 * input text under its own canonical name. Without text, the grid lists every entry of
 * Weight.arabicCharacters. With text, the grid has one cell per character of that text and an
 * accent background. onCreate sets currentType, inputArabicText and count, and the inner adapter
 * reads these fields to build each cell.
 */
package app.selrotra.simcalc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import app.selrotra.simcalc.common.TypeFaceRepo;
import app.selrotra.simcalc.common.Utl;
import app.selrotra.simcalc.model.Weight;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CalcDetailActivity extends AppCompatActivity {

    @BindView(R.id.gridview_weights)
    GridView gridView;
    @BindView(R.id.chart_title)
    TextView tvChartTitle;
    @BindView(R.id.chart_layout)
    ViewGroup chartLayout;

    /**
     * Stays null when no positive type arrives; the adapter passes it on to Weight.byLetter as it
     * is.
     */
    Weight.WeightType currentType;
    String inputArabicText;


    /**
     * Number of grid cells returned by getCount; it stays 0 when no positive type was passed,
     * which leaves the grid empty.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculation_detail);
        ButterKnife.bind(this);
        tvChartTitle.setTypeface(TypeFaceRepo.quranTypeFace);
        gridView.setAdapter(new ImageAdapter(getApplicationContext()));
        Intent intent = getIntent();
        String title;
        if (null != intent) {
            // A missing extra reads as 0, which takes the "information" branch below.
            int type = intent.getIntExtra(Weight.class.getCanonicalName(), 0);
            inputArabicText = intent.getStringExtra(SimCalcActivity.class.getCanonicalName());

            // Only positive values name a weight type; the string arrays below are read at index
            // type - 1.
            if (type > 0) {
                currentType = Weight.WeightType.valueOf(type);
                if (inputArabicText != null) {
                    // Example: type 2 selects element 1 of the array, so each array must hold one
                    // title per type, in the same order as the type numbers.
                    title = getResources().getStringArray(R.array.input_calc_info_by_weight)[type - 1];
                    // One cell per character of the already filtered text: a three-letter input
                    // gives three cells.
                    count = inputArabicText.length();
                    chartLayout.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorAccent, null));
                } else {
                    title = getResources().getStringArray(R.array.weight_type_name_array)[type - 1];
                    count = Weight.arabicCharacters.length;
                }
                tvChartTitle.setText(title);

            } else {
                tvChartTitle.setText(getResources().getString(R.string.information));
            }

        }
    }

    /**
     * A non-static inner class, so it can read the activity's count, currentType and
     * inputArabicText directly.
     */
    class ImageAdapter extends BaseAdapter {
        private Context mContext;
        LayoutInflater inflater;

        public ImageAdapter(Context c) {
            mContext = c;
            inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            // The grid uses only positions, so no item object or stable id is provided.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Builds a new item view for every cell rather than reusing convertView.
            View view = inflater.inflate(R.layout.letter_weight_item, null);
            TextView tvletter = view.findViewById(R.id.letter);
            TextView tvletterWeight = view.findViewById(R.id.letter_weight);
            tvletter.setTypeface(TypeFaceRepo.quranTypeFace);
            tvletterWeight.setTypeface(TypeFaceRepo.notoNaskhArabicRegular);
            if(inputArabicText == null) {
                tvletter.setText(Weight.arabicCharacters[position]);
                // Looks up each entry by its first character; a null result, meaning no weight, is
                // shown as an Arabic zero.
                Integer letterValue = Weight.byLetter(currentType, Weight.arabicCharacters[position].charAt(0));
                tvletterWeight.setText(letterValue == null ? Utl.englishNumberToArabic("0") : Utl.englishNumberToArabic(String.valueOf(letterValue)));
            }else{
                // position stays below count, which is the text length, so charAt stays in range.
                tvletter.setText(""+inputArabicText.charAt(position));
                Integer letterValue = Weight.byLetter(currentType, inputArabicText.charAt(position));
                tvletterWeight.setText(letterValue == null ? Utl.englishNumberToArabic("0") : Utl.englishNumberToArabic(String.valueOf(letterValue)));
            }

            return view;
        }

    }
}

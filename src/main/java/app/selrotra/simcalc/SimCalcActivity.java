/*
 * Main calculator screen. onCreate initialises TypeFaceRepo and loads the letter weights from
 * weights.json into Weight; the weight sums here and the charts in CalcDetailActivity both read
 * these. On each edit, the text is reduced to its Arabic-block characters and summed under four
 * weight types, and the four sums and their total are shown as Arabic numerals. afterTextChanged
 * then shows the letter count minus the letters collected in ignoredLetters during that edit. A
 * tap on a card opens CalcDetailActivity for that type together with the current text, while a
 * long press opens the full letter chart; the info menu item opens AboutFragment.
 */
package app.selrotra.simcalc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.selrotra.simcalc.common.TypeFaceRepo;
import app.selrotra.simcalc.common.TypefaceSpan;
import app.selrotra.simcalc.common.Utl;
import app.selrotra.simcalc.model.CalcWeight;
import app.selrotra.simcalc.model.LetterByPostion;
import app.selrotra.simcalc.model.Weight;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SimCalcActivity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener {


    // UI bindings
    @BindView(R.id.card_view_basth)
    CardView cvBasth;
    @BindView(R.id.card_view_sageer)
    CardView cvSageer;
    @BindView(R.id.card_view_basth_kubara)
    CardView cvBasthKubara;
    @BindView(R.id.card_view_kabeer)
    CardView cvKabeer;

    @BindView(R.id.swageer_sum)
    TextView tvSwageerSum;
    @BindView(R.id.kabeer_sum)
    TextView tvKabeerSum;
    @BindView(R.id.basth_sum)
    TextView tvBasthSum;
    @BindView(R.id.basth_kubara_sum)
    TextView tvBasthKubaraSum;
    @BindView(R.id.total_sum)
    TextView tvTotalSum;

    @BindView(R.id.tv_haraf_count)
    TextView tvHarafCount;

    @BindView(R.id.arabic_text)
    EditText etArabicText;

    // matches runs of characters from the Arabic Unicode block
    private static final String arabicFilter = "[\\u0600-\\u06FF]+";
    /**
     * Log tag, taken from the class's canonical name.
     */
    private static final String LOGT = SimCalcActivity.class.getCanonicalName();
    // heading texts
    @BindView(R.id.tv_haraf_text)
    TextView tvHarafText;
    @BindView(R.id.swageer_text)
    TextView tvSwageerText;
    @BindView(R.id.kabeer_text)
    TextView tvKabeerText;
    @BindView(R.id.basth_text)
    TextView tvBasthText;
    @BindView(R.id.basth_kubara_text)
    TextView tvBasthKubaraText;
    @BindView(R.id.total_text)
    TextView tvTotalText;

    /**
     * Computed once, when the class is loaded, and reused for every reset.
     */
    private static final String ARABIC_ZERO = Utl.englishNumberToArabic("0");

    // input detection
    private boolean userInputFound = false;
    /**
     * Handed to the SAGEER sum on each edit; its size is subtracted from the letter count.
     * onTextChanged fills it before afterTextChanged reads it, because TextWatcher calls them in
     * that order.
     */
    private ArrayList<LetterByPostion> ignoredLetters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asma_calc);

        // Must precede every setTypeface call below, and must precede AboutFragment and
        // CalcDetailActivity too, since all of them read TypeFaceRepo's shared typefaces.
        TypeFaceRepo.init(getApplicationContext());
        ButterKnife.bind(this);
        // The weights must be imported before any sum or chart runs; they are loaded again on each
        // onCreate.
        String weightsAsJsonArray = Utl.loadFileAsJsonString(getApplicationContext(), "weights.json");
        Weight.importWeights(CalcWeight.fromJsonArray(weightsAsJsonArray));

        // Set up title bar
        SpannableString title = new SpannableString(getResources().getString(R.string.app_name));
        // The span runs from 0 to the title's length, so the whole app name uses the Arabic
        // typeface.
        title.setSpan(new TypefaceSpan(this, TypeFaceRepo.quranTypeFace), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(title);

        // Sets all sums to zero before any input; resetView leaves the letter count alone, so the
        // next line sets it.
        resetView();
        tvHarafCount.setText(ARABIC_ZERO);

        // typeface header
        tvSwageerText.setTypeface(TypeFaceRepo.quranTypeFace);
        tvKabeerText.setTypeface(TypeFaceRepo.quranTypeFace);
        tvBasthText.setTypeface(TypeFaceRepo.quranTypeFace);
        tvBasthKubaraText.setTypeface(TypeFaceRepo.quranTypeFace);
        tvTotalText.setTypeface(TypeFaceRepo.quranTypeFace);
        tvHarafText.setTypeface(TypeFaceRepo.quranTypeFace);
        etArabicText.setTypeface(TypeFaceRepo.quranTypeFace);

        // typeface numbers
        tvHarafCount.setTypeface(TypeFaceRepo.notoNaskhArabicRegular);
        tvTotalSum.setTypeface(TypeFaceRepo.notoNaskhArabicRegular);
        tvSwageerSum.setTypeface(TypeFaceRepo.notoNaskhArabicRegular);
        tvBasthSum.setTypeface(TypeFaceRepo.notoNaskhArabicRegular);
        tvKabeerSum.setTypeface(TypeFaceRepo.notoNaskhArabicRegular);
        tvBasthKubaraSum.setTypeface(TypeFaceRepo.notoNaskhArabicRegular);

        etArabicText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // nothing to do here
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Cleared on every edit, so ignored letters of the previous text are neither kept
                // in the letter count nor counted twice.
                ignoredLetters.clear();
                // For empty text, afterTextChanged then shows 0, because the filtered length and
                // ignoredLetters are both 0.
                if(charSequence.length() == 0) {
                    userInputFound = false;
                    resetView();
                }else {

                    // Example: "abc سلام 12" yields "سلام". Runs are joined without spaces, and
                    // any characters inside U+0600 to U+06FF, such as Arabic-Indic digits, are
                    // kept.
                    String arabicText = extractArabicText(charSequence.toString(), arabicFilter);
                    Log.v(LOGT, arabicText);
                    // Zero length here means the input holds no Arabic-block characters at all.
                    if (arabicText.length() != 0) {
                        userInputFound = true;
                        // Only this SAGEER call receives ignoredLetters, so the letter count
                        // reflects that type alone.
                        long swageer = Weight.sumByType(arabicText, Weight.WeightType.SAGEER, ignoredLetters);
                        long kabeer = Weight.sumByType(arabicText, Weight.WeightType.KABEER);
                        long basth = Weight.sumByType(arabicText, Weight.WeightType.BASTH);
                        long basthKubara = Weight.sumByType(arabicText, Weight.WeightType.KUBARA);
                        // Example: sums of 10, 20, 30 and 40 give a total of 100, shown as an
                        // Arabic numeral.
                        long total = swageer + kabeer + basth + basthKubara;
                        tvSwageerSum.setText(Utl.englishNumberToArabic(String.valueOf(swageer)));
                        tvKabeerSum.setText(Utl.englishNumberToArabic(String.valueOf(kabeer)));
                        tvBasthSum.setText(Utl.englishNumberToArabic(String.valueOf(basth)));
                        tvBasthKubaraSum.setText(Utl.englishNumberToArabic(String.valueOf(basthKubara)));
                        tvTotalSum.setText(Utl.englishNumberToArabic(String.valueOf(total)));

                    } else {
                        // The count is always 0 on this path; afterTextChanged then writes it
                        // again from the same empty filtered text.
                        long letterCount = 0;
                        tvHarafCount.setText(Utl.englishNumberToArabic(String.valueOf(letterCount)));
                        Log.v(LOGT, "ignored letters count" + letterCount);
                        userInputFound = false;
                        resetView();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // count letters here
                String arabicText = extractArabicText(editable.toString(), arabicFilter);
                // Example: five Arabic characters with one entry in ignoredLetters show 4.
                long letterCount = Math.abs(arabicText.length() - ignoredLetters.size());
                tvHarafCount.setText(Utl.englishNumberToArabic(String.valueOf(letterCount)));
                Log.v(LOGT, "arabic letters count" + arabicText.length());
            }
        });
        // A plain tap opens a chart only when Arabic input exists; see onClick.
        cvSageer.setOnClickListener(this);
        cvKabeer.setOnClickListener(this);
        cvBasth.setOnClickListener(this);
        cvBasthKubara.setOnClickListener(this);
        // All four cards also open the full letter chart for their type on a long press.
        cvSageer.setLongClickable(true);
        cvSageer.setOnLongClickListener(this);
        cvKabeer.setLongClickable(true);
        cvKabeer.setOnLongClickListener(this);
        cvBasth.setLongClickable(true);
        cvBasth.setOnLongClickListener(this);
        cvBasthKubara.setLongClickable(true);
        cvBasthKubara.setOnLongClickListener(this);
    }

    /**
     * Sets the four sums and the total to Arabic zero; the letter count is left for the caller.
     */
    private void resetView() {
        tvBasthKubaraSum.setText(ARABIC_ZERO);
        tvBasthSum.setText(ARABIC_ZERO);
        tvSwageerSum.setText(ARABIC_ZERO);
        tvKabeerSum.setText(ARABIC_ZERO);
        tvTotalSum.setText(ARABIC_ZERO);

    }

    /**
     * Joins every match in order, so filterRegex decides which characters survive; a text with no
     * match gives "".
     */
    private String extractArabicText(String mixedText, String filterRegex) {
        // extract arabic letters from a mix text of arabic english and numbers
        StringBuilder sb = new StringBuilder();
        Pattern p = Pattern.compile(filterRegex, Pattern.UNIX_LINES);
        Matcher m = p.matcher(mixedText);
        while (m.find()) {
            sb.append(m.group());
        }
        return sb.toString();
    }

    @Override
    public boolean onLongClick(View view) {
        // No text extra is added, so CalcDetailActivity lists the whole alphabet for the type
        // instead of the input letters.
        if (view == cvBasth) {
            Intent intent = new Intent(this, CalcDetailActivity.class);
            intent.putExtra(Weight.class.getCanonicalName(), Weight.WeightType.BASTH.getValue());
            startActivity(intent);
        } else if (view == cvKabeer) {
            Intent intent = new Intent(this, CalcDetailActivity.class);
            intent.putExtra(Weight.class.getCanonicalName(), Weight.WeightType.KABEER.getValue());
            startActivity(intent);
        } else if (view == cvBasthKubara) {
            Intent intent = new Intent(this, CalcDetailActivity.class);
            intent.putExtra(Weight.class.getCanonicalName(), Weight.WeightType.KUBARA.getValue());
            startActivity(intent);
        } else if (view == cvSageer) {
            Intent intent = new Intent(this, CalcDetailActivity.class);
            intent.putExtra(Weight.class.getCanonicalName(), Weight.WeightType.SAGEER.getValue());
            startActivity(intent);
        }
        // Returning true consumes the long click, so no click follows it when the finger lifts.
        return true;
    }

    @Override
    public void onClick(View view) {
        // Read again at tap time, so the chart gets the text as it is now.
        String arabicText = extractArabicText(etArabicText.getText().toString(), arabicFilter);
        Log.v(LOGT, "arabic text" + arabicText);
        // Every branch needs userInputFound, so a tap with no Arabic input opens nothing.
        if (view == cvBasth && userInputFound) {
            Intent intent = new Intent(this, CalcDetailActivity.class);
            intent.putExtra(Weight.class.getCanonicalName(), Weight.WeightType.BASTH.getValue());
            // The presence of this extra makes CalcDetailActivity build one cell per input letter.
            intent.putExtra(SimCalcActivity.class.getCanonicalName(), arabicText);
            startActivity(intent);
        } else if (view == cvKabeer && userInputFound) {
            Intent intent = new Intent(this, CalcDetailActivity.class);
            intent.putExtra(Weight.class.getCanonicalName(), Weight.WeightType.KABEER.getValue());
            intent.putExtra(SimCalcActivity.class.getCanonicalName(), arabicText);
            startActivity(intent);
        } else if (view == cvBasthKubara && userInputFound) {
            Intent intent = new Intent(this, CalcDetailActivity.class);
            intent.putExtra(Weight.class.getCanonicalName(), Weight.WeightType.KUBARA.getValue());
            intent.putExtra(SimCalcActivity.class.getCanonicalName(), arabicText);
            startActivity(intent);
        } else if (view == cvSageer && userInputFound) {
            Intent intent = new Intent(this, CalcDetailActivity.class);
            intent.putExtra(Weight.class.getCanonicalName(), Weight.WeightType.SAGEER.getValue());
            intent.putExtra(SimCalcActivity.class.getCanonicalName(), arabicText);
            startActivity(intent);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.action_bar_menu, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean consumed = false;
        switch (item.getItemId()) {
            case R.id.action_info:
                // Called on a fresh instance with null arguments; showDialog's tag check keeps
                // repeated taps from opening a second dialog.
                AboutFragment.getInstance().showDialog(getSupportFragmentManager(), null);
                consumed = true;
                break;

            default:
                // Items other than info go to the default handling, which decides whether the
                // event is consumed.
                consumed = super.onOptionsItemSelected(item);
                break;
        }

        return consumed;
    }
}

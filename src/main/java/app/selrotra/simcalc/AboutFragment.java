/*
 * Shows an "about" dialog whose title uses the shared Arabic typeface from TypeFaceRepo, with the
 * other texts in a font loaded from the app's assets. showDialog adds the fragment under the fixed
 * tag "AboutFragment" only when no fragment with that tag is present, so repeated menu taps open
 * one dialog. onCreateView inflates the layout, binds the text views through ButterKnife and then
 * sets the typefaces. It also removes the dialog's title bar and background and makes a touch
 * outside the dialog cancel it. TypeFaceRepo must already be initialised, which SimCalcActivity
 * does in its onCreate before its menu can open this dialog.
 */
package app.selrotra.simcalc;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.selrotra.simcalc.common.TypeFaceRepo;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AboutFragment extends DialogFragment {

    @BindView(R.id.developer_email_text)
    TextView tvDeveloperEmail;
    @BindView(R.id.developer_name_text)
    TextView tvDeveloperName;
    @BindView(R.id.developer_phone_text)
    TextView tvDeveloperPhone;
    @BindView(R.id.developed_by_text)
    TextView tvDevelopedBy;
    @BindView(R.id.about_title)
    TextView tvAboutTitle;

    /**
     * Works on the fragment manager it is given, not on this instance: when a fragment with the
     * tag is already present, the transaction is left uncommitted and the call does nothing.
     */
    public void showDialog(final FragmentManager fm, Bundle arguments) {
        final FragmentTransaction ft = fm.beginTransaction();
        final Fragment prev = fm.findFragmentByTag("AboutFragment");
        if (prev == null) {
            // The caller's own instance only starts the call; the dialog that appears is this
            // second, new instance, and it receives the arguments, which may be null.
            final DialogFragment newFragment = AboutFragment.getInstance();
            newFragment.setArguments(arguments);
            // show() adds the fragment under the tag and commits ft, so the next findFragmentByTag
            // call finds it while the dialog is open.
            newFragment.show(ft, "AboutFragment");
        }
    }

    public static AboutFragment getInstance() {
        return new AboutFragment();
    }

    public AboutFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // Must run before the setTypeface calls, because it fills the @BindView fields, which are
        // null until then.
        ButterKnife.bind(this, view);
        tvAboutTitle.setTypeface(TypeFaceRepo.quranTypeFace);
        // The path is relative to the assets folder, and the font is loaded again each time the
        // view is created.
        Typeface englishTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Exo-Medium.otf");
        tvDevelopedBy.setTypeface(englishTypeface);
        tvDeveloperEmail.setTypeface(englishTypeface);
        tvDeveloperName.setTypeface(englishTypeface);
        tvDeveloperPhone.setTypeface(englishTypeface);
        // Works here because onCreateView runs before DialogFragment sets this view as the
        // dialog's content, and requestFeature must come before that.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        // The transparent window background lets the layout's own background define the dialog's
        // visible shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    public void onButtonPressed(Uri uri) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }
}

/*
 * Fragment that shows three totals read from its public static fields, which other code must set
 * before the view is created; each label uses Java's default double-to-string form.
 */
package com.ixtevan.anagonda.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixtevan.anagonda.R;

public class ResultFragment extends Fragment {
    TextView allTax, allsum, withoutTax;
    public static double ld1taxin1, allld1, allsum1;
    public static int backCount;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.result, container, false);
        allsum = view.findViewById(R.id.allsum);
        allTax = view.findViewById(R.id.allTax);
        withoutTax = view.findViewById(R.id.withoutTax);
        // The values are read only here, so later changes appear only once the view is recreated;
        // for example, 1234.5 shows as "All Sum 1234.5".
        allsum.setText("All Sum " + allsum1);
        allTax.setText("All Tax " + ld1taxin1);
        withoutTax.setText("Without Tax  " + allld1);


        return view;
    }
}

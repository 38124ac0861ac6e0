package com.tornerex.zitong.ui.dialog;

import android.support.v4.app.DialogFragment;

/**
 * The city switch dialog. MyPlatFormFragment only keeps fields of this type.
 */
public class ChooseCityFuncFragment extends DialogFragment {
}

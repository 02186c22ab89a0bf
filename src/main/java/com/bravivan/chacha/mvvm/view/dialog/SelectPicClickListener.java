/*
 * Reacts to a click in the picture-source dialog. The camera entry launches the bill dialog's
 * photo launcher with that dialog's photo Uri, the album entry launches its image picker with no
 * input, and either one closes the source dialog. A click sound plays on every call, even for a
 * null view or any other id.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.net.Uri;
import android.view.View;

import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.SoundPoolUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectPicClickListener extends Lambda implements Function1 {
    public final BillSelectPicDialog $billDialog;
    public final SelectPicDialog $selectPicDialog;

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Integer id = view == null ? null : Integer.valueOf(view.getId());
        if (id != null && id.intValue() == R.id.tvCamera) {
            this.$billDialog.getTakePhotoLauncher().launch(this.$billDialog.getPhotoUri());
            this.$selectPicDialog.dismiss();
        } else if (id != null && id.intValue() == R.id.tvAlbum) {
            this.$billDialog.getPickImageLauncher().launch(null);
            this.$selectPicDialog.dismiss();
        }
        SoundPoolUtils.INSTANCE.playClick(this.$selectPicDialog.getRequireContext());
        return Unit.INSTANCE;
    }

    public SelectPicClickListener(BillSelectPicDialog billSelectPicDialog, SelectPicDialog selectPicDialog) {
        // Arity 1 matches the single View argument that invoke expects.
        super(1);
        this.$billDialog = billSelectPicDialog;
        this.$selectPicDialog = selectPicDialog;
    }
}

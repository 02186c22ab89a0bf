/*
 * A one-argument callback that receives an edited pet name. When the name differs from the held
 * pet's current name, it sends the pet id and the new name to the main activity's pet view model
 * through onItemNote.
 */
package com.bravivan.chacha.mvvm.view.activity;

import kotlin.jvm.internal.Intrinsics;
import repository.ItemActionCallback;

import com.bravivan.chacha.mvvm.model.bean.PetBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PetNameChangeAction extends Lambda implements Function1 {
    public final PetBean $pet;
    public final MainActivity $activity;

    public PetNameChangeAction(PetBean petBean, MainActivity mainActivity) {
        super(1);
        this.$pet = petBean;
        this.$activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null name fails here with a null-parameter exception, before any comparison.
        Intrinsics.checkNotNullParameter(str, "it");
        // 名称有变化时才提交
        if (!Intrinsics.areEqual(str, this.$pet.getName())) {
            ((ItemActionCallback) this.$activity.getPetViewModel()).onItemNote(this.$pet.getId(), str);
        }
        return Unit.INSTANCE;
    }
}

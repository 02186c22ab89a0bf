/*
 * Stateless Function1 singleton that inflates a DialogRuleBinding from the given LayoutInflater.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogRuleBinding;

import kotlin.jvm.functions.Function1;

public final class RuleInflater implements Function1<LayoutInflater, DialogRuleBinding> {
    public static final RuleInflater INSTANCE = new RuleInflater();

    public RuleInflater() {
    }

    public final DialogRuleBinding invoke(LayoutInflater layoutInflater) {
        return DialogRuleBinding.inflate(layoutInflater);
    }
}

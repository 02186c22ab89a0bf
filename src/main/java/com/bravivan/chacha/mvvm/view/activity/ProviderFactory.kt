/*
 * Supplies a new VisitModel on each invocation.
 */
package com.bravivan.chacha.mvvm.view.activity

import app.model.VisitModel

internal object ProviderFactory : () -> VisitModel {

    override fun invoke(): VisitModel {
        return VisitModel()
    }
}

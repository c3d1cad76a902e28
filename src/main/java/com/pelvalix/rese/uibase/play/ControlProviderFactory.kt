/*
 * Hands out a new DefaultControlProvider on every createProvider call, so no instance is shared
 * between calls.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.ControlProvider
import com.dormelor.sdk.library.DefaultControlProvider
import com.dormelor.sdk.library.ProviderFactory

class ControlProviderFactory : ProviderFactory() {
    override fun createProvider(): ControlProvider {
        return DefaultControlProvider()
    }
}

package com.ralrinor.logistics_android

import com.ralrinor.stubserver.StubServer
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric runner whose sandboxes share one server replacement (loaded outside the sandbox), so the app's
 * NetWork, built once per sandbox, always points at it through the base.url setting.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod?): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("com.ralrinor.stubserver")
            .build()

    init {
        // Set when the runner is built, before any sandbox creates NetWork.
        System.setProperty("base.url", StubServer.shared.baseUrl)
    }
}

/*
 * Hosts ExampleFragment in the fragment_pane container and builds its dependency component lazily.
 * getComponent creates and injects the component on its first call and returns that same instance
 * afterwards. onCreate sets the layout, calls getComponent so injection happens, then adds the
 * fragment.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity

import android.os.Bundle
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.di.component.DaggerExampleComponent
import com.zaldatix.mobile.myoptummobile.di.component.ExampleComponent
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.example.ExampleFragment

class ExampleActivity : BaseActivity(), HasComponent<ExampleComponent> {

    override fun getFragmentContainerId(): Int = R.id.fragment_pane

    private lateinit var exampleComponent: ExampleComponent
    override fun getComponent(): ExampleComponent {
        // The isInitialized check means repeated calls build and inject only once.
        if (!::exampleComponent.isInitialized) {
            exampleComponent = DaggerExampleComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
            exampleComponent.inject(this)
        }

        return exampleComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_example)

        // The result is discarded; the call is made only for its side effect of building and
        // injecting the component.
        getComponent()

        addBaseFragment(ExampleFragment())
    }
}

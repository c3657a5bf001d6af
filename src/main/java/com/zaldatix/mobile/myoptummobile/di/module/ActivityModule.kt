/*
 * Supplies the Activity handed to this module's constructor, kept once per component by the
 * @PerActivity scope.
 */
package com.zaldatix.mobile.myoptummobile.di.module

import android.app.Activity

import com.zaldatix.mobile.myoptummobile.di.PerActivity

import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: Activity) {
    @PerActivity
    @Provides
    fun provideActivity(): Activity {
        return activity
    }
}

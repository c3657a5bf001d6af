// Stands in for Realm's annotations (io.realm.annotations); Realm needs its Gradle plugin, which
// this Maven build cannot run.
package io.realm.annotations

import kotlin.reflect.KClass

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RealmModule(val classes: Array<KClass<*>> = [])

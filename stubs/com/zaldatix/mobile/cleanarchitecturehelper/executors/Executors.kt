// Stands in for the executors of the library com.zaldatix.mobile.cleanarchitecturehelper, which is not
// published: a thread pool for background jobs, the main thread for results, and the Rx schedulers.
package com.zaldatix.mobile.cleanarchitecturehelper.executors

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/** Runs background jobs. */
interface ThreadExecutor : Executor

/** The thread that receives the results of background jobs. */
interface PostExecutionThread {
    val scheduler: Scheduler
}

@Singleton
class JobExecutor @Inject constructor() : ThreadExecutor {
    private val pool: ExecutorService = Executors.newFixedThreadPool(3)

    override fun execute(command: Runnable) = pool.execute(command)
}

class UIThread @Inject constructor() : PostExecutionThread {
    override val scheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}

open class RxSchedulers {
    open fun io(): Scheduler = Schedulers.io()
    open fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}

/*
 * Supplies Dagger with the nested feedback-prompt class, which needs an Android Context. The
 * factory keeps a Context provider and, on each get(), pulls a Context from it and builds a prompt
 * through newInstance. create wraps a provider in a new factory, and newInstance builds a prompt
 * directly from a Context.
 */
package com.zaldatix.mobile.myoptummobile.core.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Qualtrics_QualtricsCallBackFeedbackPrompt_Factory implements Factory<Qualtrics.QualtricsCallBackFeedbackPrompt> {
  private final Provider<Context> contextProvider;

  public Qualtrics_QualtricsCallBackFeedbackPrompt_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Qualtrics.QualtricsCallBackFeedbackPrompt get() {
    // No caching happens here, so every call returns a new prompt; any reuse must come from a
    // scope applied around this factory.
    return newInstance(contextProvider.get());
  }

  public static Qualtrics_QualtricsCallBackFeedbackPrompt_Factory create(
      Provider<Context> contextProvider) {
    return new Qualtrics_QualtricsCallBackFeedbackPrompt_Factory(contextProvider);
  }

  public static Qualtrics.QualtricsCallBackFeedbackPrompt newInstance(Context context) {
    return new Qualtrics.QualtricsCallBackFeedbackPrompt(context);
  }
}

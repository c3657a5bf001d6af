package com.zaldatix.mobile.myoptummobile.core.utils

/**
 * Conditionally executes a block of code based on the value of a boolean.
 *
 * @param trueBlock The block of code to execute if the boolean value is `true`.
 * @param falseBlock The block of code to execute if the boolean value is `false`.
 */
fun Boolean.runIf(trueBlock: () -> Unit, falseBlock: () -> Unit) {
  // Exactly one of the two blocks runs, never both.
  if (this) trueBlock() else falseBlock()
}

/**
 * Conditionally executes a block of code based on the value of a boolean and returns its result.
 *
 * @param trueBlock The block of code to execute if the boolean value is `true`.
 * @param falseBlock The block of code to execute if the boolean value is `false`.
 * @return The result of executing [trueBlock] if the boolean value is `true`,
 *         otherwise the result of executing [falseBlock].
 */
fun <R> Boolean.callIf(trueBlock: () -> R, falseBlock: () -> R): R {
  // Both blocks must return the same type R, so the caller gets a value either way.
  return if (this) trueBlock() else falseBlock()
}

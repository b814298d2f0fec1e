/*
 * Declares the hook that injects dependencies into an OptionQuestionDialog.
 */
package com.soltalin.survey.option;

public interface OptionQuestionDialog_GeneratedInjector {
  void injectOptionQuestionDialog(OptionQuestionDialog optionQuestionDialog);
}

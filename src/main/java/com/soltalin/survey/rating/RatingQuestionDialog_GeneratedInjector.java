/*
 * Declares the hook that injects dependencies into a RatingQuestionDialog.
 */
package com.soltalin.survey.rating;

public interface RatingQuestionDialog_GeneratedInjector {
  void injectRatingQuestionDialog(RatingQuestionDialog ratingQuestionDialog);
}

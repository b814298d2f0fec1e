/*
 * Maps integer order status codes to an enum, localized labels, colours and step lists for two
 * code sets: service orders (Request to VisitFee) and B2B souq orders (B2B_SOUQ_*). The two sets
 * reuse the same numbers with different meanings, for example 1 is InProgress for a service order
 * but Requested for a B2B order, so callers must pick the service or B2B method that matches the
 * order. The view methods write a label, a text colour and sometimes a background tint into a
 * TextView, taking colours from the public or private colour helpers. The two list builders return
 * ordered StatusData entries that flag the step the status falls on.
 */
package com.soltalin.common.order

import android.content.Context
import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.soltalin.R
import com.soltalin.base.old.StatusData

object OrderStatus {
    //    	0 => pending (requested), 1 => inprogress, 2 => confirmed, 3 => completed, 4 => canceled
    const val Request: Int = 0
    const val InProgress = 1
    const val Confirm = 2
    const val Completed = 3
    const val Cancelled = 4
    /**
     * Codes 5 to 7 extend the list above. Every method here treats Cancelled1 exactly like
     * Cancelled, while OnTheWay and VisitFee get their own labels and colours.
     */
    const val Cancelled1 = 5
    const val OnTheWay = 6
    const val VisitFee = 7


    /** B2B Order Status with souq_order*/
    const val B2B_SOUQ_Pending = 0
    const val B2B_SOUQ_Requested = 1
    const val B2B_SOUQ_Confirm = 2
    const val B2B_SOUQ_OnTheWay = 3
    const val B2B_SOUQ_InProgress = 4
    const val B2B_SOUQ_Completed = 5
    const val B2B_SOUQ_Cancelled = 6

    /**
     * Colour ints used directly by viewStatusB2BOrderWithColor, with no resource lookup, so they
     * do not change with theme or resources.
     */
    const val PrimaryColor = -15484940
    const val YellowColor = -5317
    const val BlueColor = -15108398
    const val PurpleColor = -8108921
    const val RedColor = -1428642
    const val OrangeColor = -26624
    const val GreenColor = -12399791
    const val approvalSentColor = -1456880


    /**
     * Only codes 0 to 5 map to distinct values. OnTheWay, VisitFee and any unknown key fall
     * through to REQUEST, so this method never returns NOSTATUS. Example: 6 gives REQUEST and 5
     * gives CANCELED.
     */
    fun getOrderStatusName(key: Int): OrderStatusEnum {
        when (key) {
            Request -> return OrderStatusEnum.REQUEST
            InProgress -> return OrderStatusEnum.INPROGRESS
            Confirm -> return OrderStatusEnum.CONFIRM
            Completed -> return OrderStatusEnum.COMPLETE
            Cancelled, Cancelled1 -> return OrderStatusEnum.CANCELED
        }
        return OrderStatusEnum.REQUEST
    }


    /**
     * Each branch sets a string resource, then a text colour and background tint from statusColor
     * and statusBackgroundColor for the same code. A code outside 0 to 7 matches no branch and
     * leaves the TextView unchanged, so a reused view keeps whatever it showed before. OnTheWay
     * reuses the confirm label but gets its own colours.
     */
    fun viewStatusOrderWithColor(
        txtStatus: TextView,
        status: Int,
        context: Context
    ) {
        when (status) {
            Request -> {
                txtStatus.setText(R.string.requested)
                txtStatus.setTextColor(statusColor(status, context))
                txtStatus.backgroundTintList = statusBackgroundColor(status, context)
            }
            InProgress -> {
                txtStatus.setText(R.string.order_in_progress)
                txtStatus.setTextColor(statusColor(status, context))
                txtStatus.backgroundTintList = statusBackgroundColor(status, context)
            }
            Confirm -> {
                txtStatus.setText(R.string.order_confirm)
                txtStatus.setTextColor(statusColor(status, context))
                txtStatus.backgroundTintList = statusBackgroundColor(status, context)
            }
            Completed -> {
                txtStatus.setText(R.string.completed)
                txtStatus.setTextColor(statusColor(status, context))
                txtStatus.backgroundTintList = statusBackgroundColor(status, context)
            }
            OrderStatus.Cancelled, Cancelled1 -> {
                txtStatus.setText(R.string.canceled_order)
                txtStatus.setTextColor(statusColor(status, context))
                txtStatus.backgroundTintList = statusBackgroundColor(status, context)

            }
            OnTheWay -> {
                txtStatus.setText(R.string.order_confirm)
                txtStatus.setTextColor(statusColor(status, context))
                txtStatus.backgroundTintList = statusBackgroundColor(status, context)
            }
            VisitFee -> {
                txtStatus.setText(R.string.order_visited)
                txtStatus.setTextColor(statusColor(status, context))
                txtStatus.backgroundTintList = statusBackgroundColor(status, context)
            }
        }
    }


    /**
     * Same pattern for B2B codes, using the private b2b colour helpers. Pending and Requested
     * share one label. Confirm, OnTheWay and InProgress share one colour pair although their
     * labels differ. Codes outside 0 to 6 leave the view untouched.
     */
    fun viewStatusB2bOrderWithColor(txtStatus: TextView, status: Int, context: Context) {
        when (status) {
            B2B_SOUQ_Pending, B2B_SOUQ_Requested -> {
                txtStatus.setText(R.string.requested)
                txtStatus.setTextColor(b2bStatusColor(status, context))
                txtStatus.backgroundTintList = b2bStatusBackgroundColor(status, context)
            }
            B2B_SOUQ_Confirm -> {
                txtStatus.setText(R.string.order_confirm)
                txtStatus.setTextColor(b2bStatusColor(status, context))
                txtStatus.backgroundTintList = b2bStatusBackgroundColor(status, context)
            }
            B2B_SOUQ_OnTheWay -> {
                txtStatus.setText(R.string.sp_on_the_way)
                txtStatus.setTextColor(b2bStatusColor(status, context))
                txtStatus.backgroundTintList = b2bStatusBackgroundColor(status, context)
            }
            B2B_SOUQ_InProgress -> {
                txtStatus.setText(R.string.in_progress)
                txtStatus.setTextColor(b2bStatusColor(status, context))
                txtStatus.backgroundTintList = b2bStatusBackgroundColor(status, context)
            }
            B2B_SOUQ_Completed -> {
                txtStatus.setText(R.string.completed)
                txtStatus.setTextColor(b2bStatusColor(status, context))
                txtStatus.backgroundTintList = b2bStatusBackgroundColor(status, context)
            }
            B2B_SOUQ_Cancelled -> {
                txtStatus.setText(R.string.canceled_order)
                txtStatus.setTextColor(b2bStatusColor(status, context))
                txtStatus.backgroundTintList = b2bStatusBackgroundColor(status, context)
            }
        }
    }


    /**
     * Adds the steps received, confirm, in progress and complete in that fixed order. Each step's
     * flag is true only when it matches the status. The canceled step is inserted second only for
     * codes 4 and 5, and the visited-hint step is appended last only for VisitFee. The flags never
     * overlap, so at most one entry is true. Example: Cancelled gives received, canceled (true),
     * confirm, in progress and complete, while an unknown code such as 9 gives four entries that
     * are all false.
     */
    fun getServiceOrderStatus(context: Context, status: Int): MutableList<StatusData> {
        val list = mutableListOf<StatusData>()
        list.add(
            StatusData(
                status == Request,
                context.getString(R.string.order_received)
            )
        )

        if (status == Cancelled || status == Cancelled1) {
            list.add(
                StatusData(
                    status == Cancelled || status == Cancelled1,
                    context.getString(R.string.canceled_order)
                )
            )
        }

        // OnTheWay marks the confirm step, because the list has no separate on-the-way entry.
        list.add(
            StatusData(
                status == Confirm || status == OnTheWay,
                context.getString(R.string.order_confirm)
            )
        )

        list.add(
            StatusData(
                status == InProgress,
                context.getString(R.string.order_in_progress)
            )
        )

        list.add(
            StatusData(
                status == Completed,
                context.getString(R.string.order_complete)
            )
        )

        if (status == VisitFee) {
            list.add(
                StatusData(
                    status == VisitFee,
                    context.getString(R.string.order_visited_hint)
                )
            )
        }
        return list
    }

    /**
     * Same layout for B2B codes. Pending and Requested both mark received, OnTheWay marks confirm,
     * and the canceled step appears second only for B2B_SOUQ_Cancelled. Example:
     * B2B_SOUQ_InProgress (4) gives four entries, received, confirm, in progress (true) and
     * complete.
     */
    fun getB2BOrderStatus(context: Context, status: Int): MutableList<StatusData> {
        val list = mutableListOf<StatusData>()
        list.add(
            StatusData(
                status == B2B_SOUQ_Pending || status == B2B_SOUQ_Requested,
                context.getString(R.string.order_received)
            )
        )

        if (status == B2B_SOUQ_Cancelled) {
            list.add(
                StatusData(
                    status == B2B_SOUQ_Cancelled,
                    context.getString(R.string.canceled_order)
                )
            )
        }

        list.add(
            StatusData(
                status == B2B_SOUQ_Confirm || status == B2B_SOUQ_OnTheWay,
                context.getString(R.string.order_confirm)
            )
        )

        list.add(
            StatusData(
                status == B2B_SOUQ_InProgress,
                context.getString(R.string.order_in_progress)
            )
        )

        list.add(
            StatusData(
                status == B2B_SOUQ_Completed,
                context.getString(R.string.order_complete)
            )
        )

        if (status == VisitFee) {
            list.add(
                StatusData(
                    status == VisitFee,
                    context.getString(R.string.order_visited_hint)
                )
            )
        }
        return list
    }

    /**
     * Variant of viewStatusB2bOrderWithColor that needs no Context. It sets the label and one of
     * the raw colour constants but never touches backgroundTintList, so a tint set by another call
     * stays. Pending and Requested share a label but differ in colour, and Confirm and OnTheWay
     * share the confirm label.
     */
    fun viewStatusB2BOrderWithColor(txtStatus: TextView, status: Int) {
        when (status) {
            B2B_SOUQ_Pending -> {
                txtStatus.setText(R.string.order_received)
                txtStatus.setTextColor(PurpleColor)
            }
            B2B_SOUQ_Requested -> {
                txtStatus.setText(R.string.order_received)
                txtStatus.setTextColor(PrimaryColor)
            }
            B2B_SOUQ_Confirm -> {
                txtStatus.setText(R.string.order_confirm)
                txtStatus.setTextColor(OrangeColor)
            }
            B2B_SOUQ_OnTheWay -> {
                txtStatus.setText(R.string.order_confirm)
                txtStatus.setTextColor(BlueColor)
            }
            B2B_SOUQ_InProgress -> {
                txtStatus.setText(R.string.order_in_progress)
                txtStatus.setTextColor(OrangeColor)
            }
            B2B_SOUQ_Completed -> {
                txtStatus.setText(R.string.order_complete)
                txtStatus.setTextColor(GreenColor)
            }
            B2B_SOUQ_Cancelled -> {
                txtStatus.setText(R.string.canceled_order)
                txtStatus.setTextColor(RedColor)
            }
        }
    }


    /**
     * Resolves a colour resource for a service code. Each B2B constant listed beside a service
     * constant holds the same number (Pending and Request are 0, both Confirms are 2,
     * B2B_SOUQ_Cancelled and OnTheWay are 6), so each pair is a single branch. As a result, B2B
     * code 6 gets the on-the-way colour here and B2B code 1 gets the in-progress colour.
     * Cancelled, Cancelled1 and any unknown code fall to else and get the canceled colour.
     */
    fun statusColor(status: Int, context: Context): Int {
        return ContextCompat.getColor(
            context, when (status) {
                B2B_SOUQ_Pending,
                Request -> {
                    R.color.requested_status
                }
                InProgress -> {
                    R.color.inprogress_status
                }
                B2B_SOUQ_Confirm,
                Confirm -> {
                    R.color.confirmed_status
                }
                Completed -> {
                    R.color.completed_status
                }
                B2B_SOUQ_Cancelled,
                OnTheWay -> {
                    R.color.ontheway_status
                }
                VisitFee -> {
                    R.color.visitfee_status
                }
                else -> {
                    R.color.canceled_status
                }
            }
        )
    }

    /**
     * Mirrors statusColor branch for branch with the background resources. The colour is wrapped
     * in a single-colour ColorStateList so it can be assigned to backgroundTintList. When adding a
     * code, update both methods together.
     */
    fun statusBackgroundColor(status: Int, context: Context): ColorStateList {
        return ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                when (status) {
                    B2B_SOUQ_Pending,
                    Request -> {
                        R.color.requested_background_status
                    }
                    InProgress -> {
                        R.color.inprogress_background_status
                    }
                    B2B_SOUQ_Confirm,
                    Confirm -> {
                        R.color.confirmed_background_status
                    }
                    Completed -> {
                        R.color.completed_background_status
                    }
                    B2B_SOUQ_Cancelled,
                    OnTheWay -> {
                        R.color.ontheway_background_status
                    }
                    VisitFee -> {
                        R.color.visitfee_background_status
                    }
                    else -> {
                        R.color.canceled_background_status
                    }
                }
            )
        )
    }

    /**
     * B2B mapping used by viewStatusB2bOrderWithColor. Confirm, InProgress and OnTheWay collapse
     * to one colour, and Cancelled plus any unknown code take the canceled colour through else.
     */
    private fun b2bStatusColor(status: Int, context: Context): Int {
        return ContextCompat.getColor(
            context, when (status) {
                B2B_SOUQ_Pending,
                B2B_SOUQ_Requested -> {
                    R.color.requested_status
                }
                B2B_SOUQ_Confirm,
                B2B_SOUQ_InProgress,
                B2B_SOUQ_OnTheWay -> {
                    R.color.ontheway_status
                }
                B2B_SOUQ_Completed -> {
                    R.color.completed_status
                }
                else -> {
                    R.color.canceled_status
                }
            }
        )
    }


    /**
     * Background counterpart of b2bStatusColor, using the same grouping.
     */
    private fun b2bStatusBackgroundColor(status: Int, context: Context): ColorStateList {
        return ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                when (status) {
                    B2B_SOUQ_Pending,
                    B2B_SOUQ_Requested -> {
                        R.color.requested_background_status
                    }
                    B2B_SOUQ_Confirm,
                    B2B_SOUQ_InProgress,
                    B2B_SOUQ_OnTheWay -> {
                        R.color.ontheway_background_status
                    }
                    B2B_SOUQ_Completed -> {
                        R.color.completed_background_status
                    }
                    else -> {
                        R.color.canceled_background_status
                    }
                }
            )
        )
    }


    /**
     * Ordinals match codes 0 to 3 but not beyond. NOSTATUS sits at ordinal 4, so Cancelled (4)
     * maps to CANCELED, which is ordinal 5. Do not convert between codes and this enum by ordinal.
     */
    enum class OrderStatusEnum {
        REQUEST, INPROGRESS, CONFIRM, COMPLETE, NOSTATUS, CANCELED
    }

}

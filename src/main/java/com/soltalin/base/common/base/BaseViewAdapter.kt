/*
 * Adapter base that supplies helper rows for empty, loading, connection error and not-logged-in
 * states. onCreateViewHolder maps each helper view type to a holder, and the error holders fill
 * their shared layout in init through ErrorHolder.bind. onBindView later wires the action button,
 * casting the holder to the class onCreateViewHolder made for the same type. The base reports no
 * items and binds nothing in onBindViewHolder, so item count and binding come from a subclass,
 * which passes the view type to onBindView.
 */
package com.soltalin.base.common.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltalin.base.R
import com.soltalin.base.common.enums.Actions
import com.soltalin.base.common.listner.GeneralListener
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.common.util.Utility
import com.soltalin.base.databinding.RowHelperErrorBinding

open class BaseViewAdapter(private val listener: GeneralListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Takes the view type rather than a position; each case casts to the holder onCreateViewHolder
     * creates for that type, so changing one mapping without the other throws ClassCastException.
     */
    fun onBindView(mHolder: RecyclerView.ViewHolder, viewType: Int) {
        when (viewType) {
            LAYOUT_NOT_FOUND -> {
                val binding = (mHolder as NotFoundHolder).binding
                binding.btnAction.setOnClickListener {
                    // The helper row passes no item position, only 0 together with
                    // Actions.REFRESH.
                    listener.onClick(
                        0,
                        Actions.REFRESH
                    )
                }
            }
            LAYOUT_ERROR_CONNECTION -> {
                val bindingError = (mHolder as ConnectionErrorHolder).binding
                bindingError.btnAction.setOnClickListener {
                    listener.onClick(
                        0,
                        Actions.REFRESH
                    )
                }
            }
            LAYOUT_ERROR_NO_AUTHORIZED -> {
                val bindingNoAuthorized = (mHolder as NoUserFoundHolder).binding
                bindingNoAuthorized.btnAction.setOnClickListener {
                    // With no stored user info the button restarts the app instead of refreshing;
                    // once a user is saved it refreshes like the other error rows.
                    if (AppSession.getInstance(App.context)?.getUserInfo()==null) Utility.reRunApp(App.context)
                    else listener.onClick(
                        0,
                        Actions.REFRESH
                    )
                }
            }
            // Null and load rows have no button, so nothing is wired.
            LAYOUT_NULL -> {}
            LAYOUT_LOAD -> {}
            else -> {
                // Unknown types fall back to NotFoundHolder, matching the fallback in
                // onCreateViewHolder.
                val binding = (mHolder as NotFoundHolder).binding
                binding.btnAction.setOnClickListener {
                    listener.onClick(
                        0,
                        Actions.REFRESH
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            LAYOUT_NOT_FOUND -> NotFoundHolder(RowHelperErrorBinding.inflate(inflater, parent, false))
            LAYOUT_ERROR_CONNECTION -> ConnectionErrorHolder(
                RowHelperErrorBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            LAYOUT_ERROR_NO_AUTHORIZED -> NoUserFoundHolder(
                RowHelperErrorBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            LAYOUT_NULL -> NullHolder(inflater.inflate(R.layout.row_helper_null, parent, false))
            LAYOUT_LOAD -> LoadHolder(inflater.inflate(R.layout.row_helper_load, parent, false))
            else -> NotFoundHolder(RowHelperErrorBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Empty here, and getItemCount returns 0, so this base alone shows no rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun getItemCount(): Int = 0

    class NotFoundHolder(binding: RowHelperErrorBinding) : ErrorHolder(binding) {
        init {
            bind(
                R.drawable.app_icon_primary,
                R.string.there_is_no_data,
                R.string.there_is_no_data,
                R.string.try_again
            )
        }
    }

    class LoadHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class NullHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so row_helper_null must contain a view with id view.
         */
        var view: View = itemView.findViewById(R.id.view)

    }

    class NoUserFoundHolder(binding: RowHelperErrorBinding) : ErrorHolder(binding) {
        init {
            bind(
                R.drawable.app_icon_primary,
                R.string.you_are_not_logged_in,
                R.string.you_must_log_in_to_your_account_first,
                R.string.login
            )
        }
    }

    class ConnectionErrorHolder(binding: RowHelperErrorBinding) :
        ErrorHolder(binding) {
        init {
            bind(
                R.drawable.app_icon_primary,
                R.string.connection_error,
                R.string.please_check_your_connection_and_try_again,
                R.string.try_again
            )
        }
    }

    /**
     * Shared holder for the error layout; subclasses call bind from init, so text and visibility
     * are set once per created holder, not on each bind.
     */
    open class ErrorHolder(var binding: RowHelperErrorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each id above 0 shows its view and sets the resource; 0 or less hides it. For example
         * bind(icon, title, 0, action) shows image, title and button and hides the details text.
         */
        fun bind(imageId: Int, titleId: Int, detailsId: Int, actionId: Int) {
            binding.also { binds ->
                if (imageId > 0) {
                    binds.image.visibility = View.VISIBLE
                    binds.image.setImageResource(imageId)
                } else {
                    binds.image.visibility = View.GONE
                }
                if (titleId > 0) {
                    binds.txtTitle.visibility = View.VISIBLE
                    binds.txtTitle.setText(titleId)
                } else {
                    binds.txtTitle.visibility = View.GONE
                }
                if (detailsId > 0) {
                    binds.txtDetails.visibility = View.VISIBLE
                    binds.txtDetails.setText(detailsId)
                } else {
                    binds.txtDetails.visibility = View.GONE
                }
                if (actionId > 0) {
                    binds.btnAction.visibility = View.VISIBLE
                    binds.btnAction.setText(actionId)
                } else {
                    binds.btnAction.visibility = View.GONE
                }
            }
        }
    }

    /**
     * View type keys compared by onCreateViewHolder and onBindView; they must differ from each
     * other and from any view type a subclass returns.
     */
    companion object {
        const val LAYOUT_LOAD: Int = 711987
        const val LAYOUT_NULL: Int = 611987
        const val LAYOUT_ERROR_CONNECTION: Int = 511987
        const val LAYOUT_ERROR_NO_AUTHORIZED: Int = 599987
        const val LAYOUT_NOT_FOUND: Int = 811987
    }
}

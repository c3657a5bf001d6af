/*
 * Displays a provider's areas of expertise as a scrolling list with a toolbar. newInstance puts
 * the list into the arguments bundle under KEY_EXPERTISE. onCreate reads the list back and fetches
 * the hosting activity's navigation manager. onCreateView builds the adapter and view binding.
 * onViewCreated wires the toolbar's back and close actions and hands the list to the adapter. The
 * lifecycle order matters, because adapter, binding, expertise and navigationManager are lateinit
 * and each is read only after the callback that sets it.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.areasOfExpertise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.data.model.provider.Expertise
import com.zaldatix.mobile.myoptummobile.databinding.FragmentAreasOfExpertiseBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ProviderSearchBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.ProviderSearchActivity

class AreasOfExpertiseFragment : ProviderSearchBaseFragment() {
    private lateinit var adapter: AreasOfExpertiseAdapter
    private lateinit var binding: FragmentAreasOfExpertiseBinding

    private lateinit var expertise: ArrayList<Expertise>
    private lateinit var navigationManager: NavigationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        expertise = resolveExpertiseModel(savedInstanceState, arguments)
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // ProviderSearchActivity.
        navigationManager = (activity as ProviderSearchActivity).getNavigationManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        adapter = AreasOfExpertiseAdapter(inflater.context)
        binding = FragmentAreasOfExpertiseBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateToolbarListener.updateToolbar(
            true, binding.standardToolbar, true, true
        )
        // Back navigation pops the fragment back stack when it has entries; with nothing to pop,
        // it finishes the activity instead.
        binding.standardToolbar.setNavigationOnClickListener {
            if (navigationManager.hasBackStack()) {
                navigationManager.popBackStack()
            } else {
                activity?.finish()
            }
        }
        binding.closeButton.setOnClickListener {
            // The close action is delegated to the shared listener, with a fixed label for this
            // screen.
            providerSearchListener.handleToolbarCloseButtonClick("areas of expertise")
        }
        // connect adapter and set layout manager
        binding.areasOfExpertiseRecyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.areasOfExpertiseRecyclerView.adapter = adapter
        // set model in adapter
        adapter.setAttributeList(expertise)
    }

    override fun getPageName(): String = "Areas of Expertise"

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    /**
     * Returns null even though this screen has a toolbar; the binding's standardToolbar is passed
     * directly to updateToolbar above.
     */
    override fun getToolbar(): Toolbar? {
        return null
    }

    /**
     * Saved state is checked before arguments. A key that is present but holds a null list fails
     * at !! with a NullPointerException. If neither bundle has the key, an IllegalStateException
     * is thrown, so the fragment cannot be created without a model.
     */
    private fun resolveExpertiseModel(
        savedState: Bundle?, args: Bundle?
    ): ArrayList<Expertise> {
        return when {
            savedState != null && savedState.containsKey(KEY_EXPERTISE) ->
                savedState.getParcelableArrayList<Expertise>(KEY_EXPERTISE)!!
            args != null && args.containsKey(KEY_EXPERTISE) ->
                args.getParcelableArrayList<Expertise>(KEY_EXPERTISE)!!
            else -> throw IllegalStateException("Tried to show provider " + "attributes but there was no model included in the saved state or " + "arguments bundles.  Did you instantiate a new instance without " + "passing in a model argument?")
        }
    }

    companion object {
        const val KEY_EXPERTISE = "_expertise"

        /**
         * This is the intended way to build the fragment, because resolveExpertiseModel throws if
         * the arguments lack KEY_EXPERTISE.
         */
        fun newInstance(
            expertise: ArrayList<Expertise>
        ): AreasOfExpertiseFragment {
            val args = Bundle()
            args.putParcelableArrayList(KEY_EXPERTISE, expertise)
            val fragment = AreasOfExpertiseFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows a searchable country list and returns the tapped country's code to the caller. initData
 * loads every country into one list and copies it into a second list that backs the adapter. A
 * text watcher refills that second list from the first on each edit. A letter side bar scrolls the
 * list to a letter's position and shows the letter in an overlay. Tapping a row sets RESULT_OK
 * with the code and closes the screen.
 */
package cn.ralsalia.kuaigun.idea.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.app.city.Country
import cn.ralsalia.kuaigun.idea.app.city.LetterHolder
import cn.ralsalia.kuaigun.idea.app.city.PyAdapter
import cn.ralsalia.kuaigun.idea.app.city.PyEntity
import cn.ralsalia.kuaigun.idea.app.city.SideBar
import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.databinding.ActivityCityBinding

class CityActivity: BaseActivity<ActivityCityBinding>(){

    /**
     * Rows currently shown; refilled from allCountries on every search edit and passed to the
     * adapter.
     */
    private val selectedCountries = ArrayList<Country>()
    /**
     * Full country set loaded once in initData; it is the source for each search.
     */
    private val allCountries = ArrayList<Country>()

    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {
        tv_title.setText(R.string.city_select)
    }

    /**
     * Both lists are cleared before filling, so a repeat call does not duplicate entries.
     */
    override fun initData() {
        allCountries.clear()
        allCountries.addAll(Country.getAll(this, null))
        selectedCountries.clear()
        selectedCountries.addAll(allCountries)
        val adapter = CAdapter(selectedCountries)
        findViewById<RecyclerView>(R.id.rv_pick).adapter = adapter
        val manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_pick).layoutManager = manager
        findViewById<RecyclerView>(R.id.rv_pick).adapter=adapter
        findViewById<RecyclerView>(R.id.rv_pick).addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        findViewById<EditText>(R.id.et_search)!!.addTextChangedListener(object:
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Rebuilds selectedCountries from the full set. Names match case-insensitively as
            // substrings, and codes match as plain substrings, so "ch" matches a name containing
            // "China" and "86" matches any code containing 86. Empty text matches every country.
            override fun afterTextChanged(s: Editable) {
                val text: String = s.toString()
                selectedCountries.clear()
                allCountries.forEach { c ->
                    if (c.name.lowercase().contains(text.lowercase()) || c.code.toString().contains(text)) {
                        selectedCountries.add(c)
                    }
                }
                adapter.update(selectedCountries)
            }

        })
        // Adds "#" to the side bar, passing the current index count as its position.
        findViewById<SideBar>(R.id.side).addIndex(
            "#", findViewById<SideBar>(R.id.side).indexes.size
        )
        // Overlay text and scroll follow the touched letter; onReset hides the overlay again.
        findViewById<SideBar>(R.id.side).setOnLetterChangeListener(object : SideBar.OnLetterChangeListener {
                override fun onLetterChange(letter: String) {
                    findViewById<TextView>(R.id.dialog).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.dialog).text = letter
                    // -1 means the adapter has no position for this letter, so the scroll is
                    // skipped. Otherwise offset 0 puts that position at the top.
                    val index = adapter.getLetterPosition(letter)
                    if (index != -1) {
                        manager.scrollToPositionWithOffset(index, 0)
                    }
                }

                override fun onReset() {
                    findViewById<TextView>(R.id.dialog).visibility = View.GONE
                }
            })

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_city
    }

    /**
     * Inner class so holders use the activity's layoutInflater and the click handler can call
     * setResult and finish.
     */
    inner class CAdapter(entities: List<PyEntity>) :
        PyAdapter<RecyclerView.ViewHolder?>(entities) {
        override fun onCreateLetterHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return LetterHolder(layoutInflater.inflate(R.layout.item_letter, parent, false))
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return CityViewHolder(layoutInflater.inflate(R.layout.item_country_large_padding, parent, false))
        }

        /**
         * Casts assume the adapter passes only CityViewHolder and Country here; any other type
         * throws ClassCastException.
         */
        override fun onBindHolder(holder: RecyclerView.ViewHolder?, entity: PyEntity?, position: Int) {
            val cityViewHolder = holder as CityViewHolder
            val country = entity as Country
            cityViewHolder.tvName.text = country.name
            cityViewHolder.tvCode.text = "+" + country.code
            // The result Intent carries the code under "country_code" without the "+" shown in the
            // row.
            cityViewHolder.itemView.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("country_code", country.code.toString())
                val data = Intent()
                data.putExtras(bundle)
                setResult(RESULT_OK, data)
                finish()
            }
        }

        /**
         * Letter headers are shown upper-case whatever case the entity stores.
         */
        override fun onBindLetterHolder(holder: RecyclerView.ViewHolder?, entity: PyAdapter.LetterEntity?, position: Int) {
            (holder as LetterHolder).textView.text = entity!!.letter.uppercase()
        }
    }

    /**
     * Looks up both TextViews once per holder, not on each bind.
     */
    class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var tvCode: TextView = itemView.findViewById(R.id.tv_code)
    }
    companion object {
        val CITY_SELECT_RESULT_FRAG = 50
    }
}

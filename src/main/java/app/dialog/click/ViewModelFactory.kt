/*
 * Creates the pager screen's view model with DataBootstrap as its source.
 */
package app.dialog.click

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.data.DataBootstrap
import support.text.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for PageViewModel or a supertype; any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(PageViewModel::class.java)) {
            val dataBootstrap = DataBootstrap
            return PageViewModel(dataBootstrap) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 28))
    }
}

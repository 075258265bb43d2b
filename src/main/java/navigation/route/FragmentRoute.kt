package navigation.route

import io.reactivex.rxjava3.core.Observable

/** A page reached through the router: emits the page's Fragment once found (see app.nav.fragment.FragmentNavObservable). */
typealias FragmentRoute<T> = Observable<T>

package app.step.provider

class PageResult {

	var pages : MutableList<PageInfo>

	var count = 0

	constructor(pages : MutableList<PageInfo>, count:Int){
		this.pages = pages
		this.count = count
	}
}

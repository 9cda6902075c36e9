package quanelor.manipuricalendar

/** The rashiphal screen: the text handed in "data1", in the font file named by "data2". */
class OtherActivity : Tatnaba("data1", "data2")

/*
 * Shows the week's menu as five swipeable pages, Monday to Friday, each backed by one day
 * fragment. onCreate wires a SectionsPagerAdapter to the ViewPager, then jumps to today's page
 * using the short weekday name from getDiaSemana. On Saturday and Sunday no name matches, so the
 * pager stays on its first page. The adapter maps positions 0 to 4 to the fragment fields and to
 * the day-name strings.
 */
package com.telriria;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MostraCardapio extends FragmentActivity {
	SectionsPagerAdapter pagerAdapter;
	ViewPager mViewPager;
	/**
	 * Each day fragment is built once with the activity and handed back by getItem, so a page
	 * always gets the same instance.
	 */
	Fragment segunda = new cardapioSegunda(), terca = new cardapioTerca(), quarta = new cardapioQuarta(),
			quinta = new cardapioQuinta(), sexta = new cardapioSexta();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_activity);
		pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
		mViewPager = findViewById(R.id.pager);
		mViewPager.setAdapter(pagerAdapter);

		String dia = getDiaSemana();
		if (dia.equals("Mon"))
			mViewPager.setCurrentItem(0);
		if (dia.equals("Tue"))
			mViewPager.setCurrentItem(1);
		if (dia.equals("Wed"))
			mViewPager.setCurrentItem(2);
		if (dia.equals("Thu"))
			mViewPager.setCurrentItem(3);
		if (dia.equals("Fri"))
			mViewPager.setCurrentItem(4);
	}

	public static String getDiaSemana() {
		Date now = new Date();
		// Locale.US keeps the short name in English ("Mon", "Tue", and so on) whatever the device
		// language, so the comparisons in onCreate match.
		SimpleDateFormat dateFormat = new SimpleDateFormat("EEE", Locale.US);
		String dia = dateFormat.format(now);
		return dia;
	}

	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Retorna o fragmento do dia correspondente à página
			Fragment fragment = new Fragment();
			switch (position) {
			case 0:
				fragment = segunda;
				break;

			case 1:
				fragment = terca;
				break;

			case 2:
				fragment = quarta;
				break;

			case 3:
				fragment = quinta;
				break;

			case 4:
				fragment = sexta;
				break;
			}

			return fragment;
		}

		@Override
		public int getCount() {
			// Mostra 5 views.
			return 5;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			Locale l = Locale.getDefault();
			// Stays null for any position past 4. Titles come from string resources, upper-cased
			// in the device's default locale.
			String s = null;
			switch (position) {
			case 0:
				s = getString(R.string.dia_segunda).toUpperCase(l);
				break;

			case 1:
				s = getString(R.string.dia_terca).toUpperCase(l);
				break;

			case 2:
				s = getString(R.string.dia_quarta).toUpperCase(l);
				break;

			case 3:
				s = getString(R.string.dia_quinta).toUpperCase(l);
				break;

			case 4:
				s = getString(R.string.dia_sexta).toUpperCase(l);
				break;
			}

			return s;
		}
	}
}

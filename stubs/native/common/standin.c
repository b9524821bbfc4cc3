/*
 * Shared helpers for the native stand-ins in stubs/native (not a stand-in itself): the frame
 * picture, a baseline JPEG encoder (standard tables of the JPEG spec, annex K), ARGB output and
 * small JNI helpers. See standin.h.
 */
#include "standin.h"

#include <errno.h>
#include <math.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* ------------------------------------------------------------------ the frame picture */

/* 5x7 glyphs, one byte a row, bit 4 is the left column. */
static const struct { char c; unsigned char rows[7]; } font[] = {
	{'0', {0x0E,0x11,0x13,0x15,0x19,0x11,0x0E}}, {'1', {0x04,0x0C,0x04,0x04,0x04,0x04,0x0E}},
	{'2', {0x0E,0x11,0x01,0x02,0x04,0x08,0x1F}}, {'3', {0x1F,0x02,0x04,0x02,0x01,0x11,0x0E}},
	{'4', {0x02,0x06,0x0A,0x12,0x1F,0x02,0x02}}, {'5', {0x1F,0x10,0x1E,0x01,0x01,0x11,0x0E}},
	{'6', {0x06,0x08,0x10,0x1E,0x11,0x11,0x0E}}, {'7', {0x1F,0x01,0x02,0x04,0x08,0x08,0x08}},
	{'8', {0x0E,0x11,0x11,0x0E,0x11,0x11,0x0E}}, {'9', {0x0E,0x11,0x11,0x0F,0x01,0x02,0x0C}},
	{'A', {0x0E,0x11,0x11,0x11,0x1F,0x11,0x11}}, {'B', {0x1E,0x11,0x11,0x1E,0x11,0x11,0x1E}},
	{'C', {0x0E,0x11,0x10,0x10,0x10,0x11,0x0E}}, {'D', {0x1C,0x12,0x11,0x11,0x11,0x12,0x1C}},
	{'E', {0x1F,0x10,0x10,0x1E,0x10,0x10,0x1F}}, {'F', {0x1F,0x10,0x10,0x1E,0x10,0x10,0x10}},
	{'G', {0x0E,0x11,0x10,0x17,0x11,0x11,0x0F}}, {'H', {0x11,0x11,0x11,0x1F,0x11,0x11,0x11}},
	{'I', {0x0E,0x04,0x04,0x04,0x04,0x04,0x0E}}, {'J', {0x07,0x02,0x02,0x02,0x02,0x12,0x0C}},
	{'K', {0x11,0x12,0x14,0x18,0x14,0x12,0x11}}, {'L', {0x10,0x10,0x10,0x10,0x10,0x10,0x1F}},
	{'M', {0x11,0x1B,0x15,0x15,0x11,0x11,0x11}}, {'N', {0x11,0x11,0x19,0x15,0x13,0x11,0x11}},
	{'O', {0x0E,0x11,0x11,0x11,0x11,0x11,0x0E}}, {'P', {0x1E,0x11,0x11,0x1E,0x10,0x10,0x10}},
	{'Q', {0x0E,0x11,0x11,0x11,0x15,0x12,0x0D}}, {'R', {0x1E,0x11,0x11,0x1E,0x14,0x12,0x11}},
	{'S', {0x0F,0x10,0x10,0x0E,0x01,0x01,0x1E}}, {'T', {0x1F,0x04,0x04,0x04,0x04,0x04,0x04}},
	{'U', {0x11,0x11,0x11,0x11,0x11,0x11,0x0E}}, {'V', {0x11,0x11,0x11,0x11,0x11,0x0A,0x04}},
	{'W', {0x11,0x11,0x11,0x15,0x15,0x15,0x0A}}, {'X', {0x11,0x11,0x0A,0x04,0x0A,0x11,0x11}},
	{'Y', {0x11,0x11,0x11,0x0A,0x04,0x04,0x04}}, {'Z', {0x1F,0x01,0x02,0x04,0x08,0x10,0x1F}},
	{'.', {0x00,0x00,0x00,0x00,0x00,0x0C,0x0C}}, {'/', {0x00,0x01,0x02,0x04,0x08,0x10,0x00}},
	{':', {0x00,0x0C,0x0C,0x00,0x0C,0x0C,0x00}}, {'-', {0x00,0x00,0x00,0x1F,0x00,0x00,0x00}},
	{'_', {0x00,0x00,0x00,0x00,0x00,0x00,0x1F}}, {'+', {0x00,0x04,0x04,0x1F,0x04,0x04,0x00}},
	{'"', {0x0A,0x0A,0x00,0x00,0x00,0x00,0x00}},
};

static const unsigned char *glyph(char c)
{
	size_t i;
	if (c >= 'a' && c <= 'z')
		c = (char) (c - 'a' + 'A');
	for (i = 0; i < sizeof font / sizeof font[0]; i++)
		if (font[i].c == c)
			return font[i].rows;
	return NULL; /* blank */
}

static void fill_rect(si_image *img, int x0, int y0, int w, int h, int r, int g, int b)
{
	int x, y;
	for (y = y0; y < y0 + h; y++) {
		if (y < 0 || y >= img->h)
			continue;
		for (x = x0; x < x0 + w; x++) {
			unsigned char *p;
			if (x < 0 || x >= img->w)
				continue;
			p = img->rgb + 3 * ((size_t) y * img->w + x);
			p[0] = (unsigned char) r;
			p[1] = (unsigned char) g;
			p[2] = (unsigned char) b;
		}
	}
}

/* Draws text with cells of scale x scale pixels; a glyph is 6 cells wide with its spacing. */
static void draw_text(si_image *img, int x, int y, int scale, const char *s, int r, int g, int b)
{
	for (; *s; s++, x += 6 * scale) {
		const unsigned char *rows = glyph(*s);
		int row, col;
		if (!rows)
			continue;
		for (row = 0; row < 7; row++)
			for (col = 0; col < 5; col++)
				if (rows[row] & (0x10 >> col))
					fill_rect(img, x + col * scale, y + row * scale, scale, scale, r, g, b);
	}
}

/* The largest scale at which text fits maxw pixels, at most cap. */
static int text_scale(const char *s, int maxw, int cap)
{
	int n = (int) strlen(s), scale;
	if (n == 0)
		return 1;
	scale = maxw / (6 * n);
	if (scale > cap)
		scale = cap;
	return scale < 1 ? 1 : scale;
}

si_image *si_make_frame(int w, int h, long frame, const char *label)
{
	si_image *img;
	int x, y, scale, tw, bar;
	char text[64];

	if (w < 1)
		w = 1;
	if (h < 1)
		h = 1;
	img = malloc(sizeof *img);
	if (!img)
		return NULL;
	img->w = w;
	img->h = h;
	img->rgb = malloc((size_t) w * h * 3);
	if (!img->rgb) {
		free(img);
		return NULL;
	}
	/* a soft gradient whose blue changes with the frame number */
	for (y = 0; y < h; y++) {
		for (x = 0; x < w; x++) {
			unsigned char *p = img->rgb + 3 * ((size_t) y * w + x);
			p[0] = (unsigned char) (50 + 110 * x / w);
			p[1] = (unsigned char) (60 + 100 * y / h);
			p[2] = (unsigned char) (90 + (frame * 23 % 120 + 120) % 120);
		}
	}
	/* a border and a marker that moves along the bottom, one step a frame, 24 steps a lap */
	bar = h / 40 + 1;
	fill_rect(img, 0, 0, w, bar, 230, 230, 230);
	fill_rect(img, 0, h - bar, w, bar, 230, 230, 230);
	fill_rect(img, 0, 0, bar, h, 230, 230, 230);
	fill_rect(img, w - bar, 0, bar, h, 230, 230, 230);
	fill_rect(img, (int) ((frame % 24 + 24) % 24 * (long) w / 24), h - 4 * bar, w / 24 + 1, 2 * bar,
		240, 200, 40);

	/* the label and the size, top left */
	scale = text_scale(label && *label ? label : "X", w - 4 * bar, h / 70 + 1);
	if (label && *label)
		draw_text(img, 2 * bar, 2 * bar, scale, label, 255, 255, 255);
	snprintf(text, sizeof text, "%dX%d", w, h);
	draw_text(img, 2 * bar, 2 * bar + 9 * scale, text_scale(text, w - 4 * bar, scale), text, 255, 255, 255);
	/* the frame number, large and centred */
	snprintf(text, sizeof text, "%ld", frame);
	scale = text_scale(text, w * 3 / 4, h / 24 + 1);
	tw = (int) strlen(text) * 6 * scale - scale;
	draw_text(img, (w - tw) / 2 + scale / 4 + 1, (h - 7 * scale) / 2 + scale / 4 + 1, scale, text, 0, 0, 0);
	draw_text(img, (w - tw) / 2, (h - 7 * scale) / 2, scale, text, 255, 255, 255);
	return img;
}

void si_free_image(si_image *img)
{
	if (img) {
		free(img->rgb);
		free(img);
	}
}

/* ------------------------------------------------------------------ baseline JPEG */

static const unsigned char zigzag[64] = {
	0, 1, 8, 16, 9, 2, 3, 10, 17, 24, 32, 25, 18, 11, 4, 5,
	12, 19, 26, 33, 40, 48, 41, 34, 27, 20, 13, 6, 7, 14, 21, 28,
	35, 42, 49, 56, 57, 50, 43, 36, 29, 22, 15, 23, 30, 37, 44, 51,
	58, 59, 52, 45, 38, 31, 39, 46, 53, 60, 61, 54, 47, 55, 62, 63
};

static const unsigned char luma_q[64] = {
	16, 11, 10, 16, 24, 40, 51, 61, 12, 12, 14, 19, 26, 58, 60, 55,
	14, 13, 16, 24, 40, 57, 69, 56, 14, 17, 22, 29, 51, 87, 80, 62,
	18, 22, 37, 56, 68, 109, 103, 77, 24, 35, 55, 64, 81, 104, 113, 92,
	49, 64, 78, 87, 103, 121, 120, 101, 72, 92, 95, 98, 112, 100, 103, 99
};

static const unsigned char chroma_q[64] = {
	17, 18, 24, 47, 99, 99, 99, 99, 18, 21, 26, 66, 99, 99, 99, 99,
	24, 26, 56, 99, 99, 99, 99, 99, 47, 66, 99, 99, 99, 99, 99, 99,
	99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99,
	99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99
};

static const unsigned char dc_luma_bits[16] = {0, 1, 5, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0};
static const unsigned char dc_chroma_bits[16] = {0, 3, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0};
static const unsigned char dc_vals[12] = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};

static const unsigned char ac_luma_bits[16] = {0, 2, 1, 3, 3, 2, 4, 3, 5, 5, 4, 4, 0, 0, 1, 0x7d};
static const unsigned char ac_luma_vals[162] = {
	0x01, 0x02, 0x03, 0x00, 0x04, 0x11, 0x05, 0x12, 0x21, 0x31, 0x41, 0x06, 0x13, 0x51, 0x61, 0x07,
	0x22, 0x71, 0x14, 0x32, 0x81, 0x91, 0xa1, 0x08, 0x23, 0x42, 0xb1, 0xc1, 0x15, 0x52, 0xd1, 0xf0,
	0x24, 0x33, 0x62, 0x72, 0x82, 0x09, 0x0a, 0x16, 0x17, 0x18, 0x19, 0x1a, 0x25, 0x26, 0x27, 0x28,
	0x29, 0x2a, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39, 0x3a, 0x43, 0x44, 0x45, 0x46, 0x47, 0x48, 0x49,
	0x4a, 0x53, 0x54, 0x55, 0x56, 0x57, 0x58, 0x59, 0x5a, 0x63, 0x64, 0x65, 0x66, 0x67, 0x68, 0x69,
	0x6a, 0x73, 0x74, 0x75, 0x76, 0x77, 0x78, 0x79, 0x7a, 0x83, 0x84, 0x85, 0x86, 0x87, 0x88, 0x89,
	0x8a, 0x92, 0x93, 0x94, 0x95, 0x96, 0x97, 0x98, 0x99, 0x9a, 0xa2, 0xa3, 0xa4, 0xa5, 0xa6, 0xa7,
	0xa8, 0xa9, 0xaa, 0xb2, 0xb3, 0xb4, 0xb5, 0xb6, 0xb7, 0xb8, 0xb9, 0xba, 0xc2, 0xc3, 0xc4, 0xc5,
	0xc6, 0xc7, 0xc8, 0xc9, 0xca, 0xd2, 0xd3, 0xd4, 0xd5, 0xd6, 0xd7, 0xd8, 0xd9, 0xda, 0xe1, 0xe2,
	0xe3, 0xe4, 0xe5, 0xe6, 0xe7, 0xe8, 0xe9, 0xea, 0xf1, 0xf2, 0xf3, 0xf4, 0xf5, 0xf6, 0xf7, 0xf8,
	0xf9, 0xfa
};

static const unsigned char ac_chroma_bits[16] = {0, 2, 1, 2, 4, 4, 3, 4, 7, 5, 4, 4, 0, 1, 2, 0x77};
static const unsigned char ac_chroma_vals[162] = {
	0x00, 0x01, 0x02, 0x03, 0x11, 0x04, 0x05, 0x21, 0x31, 0x06, 0x12, 0x41, 0x51, 0x07, 0x61, 0x71,
	0x13, 0x22, 0x32, 0x81, 0x08, 0x14, 0x42, 0x91, 0xa1, 0xb1, 0xc1, 0x09, 0x23, 0x33, 0x52, 0xf0,
	0x15, 0x62, 0x72, 0xd1, 0x0a, 0x16, 0x24, 0x34, 0xe1, 0x25, 0xf1, 0x17, 0x18, 0x19, 0x1a, 0x26,
	0x27, 0x28, 0x29, 0x2a, 0x35, 0x36, 0x37, 0x38, 0x39, 0x3a, 0x43, 0x44, 0x45, 0x46, 0x47, 0x48,
	0x49, 0x4a, 0x53, 0x54, 0x55, 0x56, 0x57, 0x58, 0x59, 0x5a, 0x63, 0x64, 0x65, 0x66, 0x67, 0x68,
	0x69, 0x6a, 0x73, 0x74, 0x75, 0x76, 0x77, 0x78, 0x79, 0x7a, 0x82, 0x83, 0x84, 0x85, 0x86, 0x87,
	0x88, 0x89, 0x8a, 0x92, 0x93, 0x94, 0x95, 0x96, 0x97, 0x98, 0x99, 0x9a, 0xa2, 0xa3, 0xa4, 0xa5,
	0xa6, 0xa7, 0xa8, 0xa9, 0xaa, 0xb2, 0xb3, 0xb4, 0xb5, 0xb6, 0xb7, 0xb8, 0xb9, 0xba, 0xc2, 0xc3,
	0xc4, 0xc5, 0xc6, 0xc7, 0xc8, 0xc9, 0xca, 0xd2, 0xd3, 0xd4, 0xd5, 0xd6, 0xd7, 0xd8, 0xd9, 0xda,
	0xe2, 0xe3, 0xe4, 0xe5, 0xe6, 0xe7, 0xe8, 0xe9, 0xea, 0xf2, 0xf3, 0xf4, 0xf5, 0xf6, 0xf7, 0xf8,
	0xf9, 0xfa
};

typedef struct {
	unsigned short code[256];
	unsigned char size[256];
} huff;

typedef struct {
	unsigned char *buf;
	size_t len, cap;
	unsigned long bits;
	int nbits;
	int failed;
} jwriter;

static void put_byte(jwriter *w, unsigned char b)
{
	if (w->failed)
		return;
	if (w->len == w->cap) {
		size_t cap = w->cap ? w->cap * 2 : 65536;
		unsigned char *p = realloc(w->buf, cap);
		if (!p) {
			w->failed = 1;
			return;
		}
		w->buf = p;
		w->cap = cap;
	}
	w->buf[w->len++] = b;
}

static void put_word(jwriter *w, int v)
{
	put_byte(w, (unsigned char) (v >> 8));
	put_byte(w, (unsigned char) v);
}

static void put_bits(jwriter *w, unsigned int value, int n)
{
	w->bits = (w->bits << n) | (value & ((1u << n) - 1));
	w->nbits += n;
	while (w->nbits >= 8) {
		unsigned char b = (unsigned char) (w->bits >> (w->nbits - 8));
		put_byte(w, b);
		if (b == 0xFF)
			put_byte(w, 0); /* byte stuffing */
		w->nbits -= 8;
	}
}

static void make_huff(huff *h, const unsigned char *bits, const unsigned char *vals)
{
	int len, i, k = 0;
	unsigned int code = 0;
	for (len = 1; len <= 16; len++) {
		for (i = 0; i < bits[len - 1]; i++, k++) {
			h->code[vals[k]] = (unsigned short) code++;
			h->size[vals[k]] = (unsigned char) len;
		}
		code <<= 1;
	}
}

static void put_dht(jwriter *w, int class_id, const unsigned char *bits, const unsigned char *vals)
{
	int i, n = 0;
	for (i = 0; i < 16; i++)
		n += bits[i];
	put_byte(w, (unsigned char) class_id);
	for (i = 0; i < 16; i++)
		put_byte(w, bits[i]);
	for (i = 0; i < n; i++)
		put_byte(w, vals[i]);
}

static int bit_length(int v)
{
	int n = 0;
	if (v < 0)
		v = -v;
	while (v) {
		n++;
		v >>= 1;
	}
	return n;
}

static void encode_block(jwriter *w, const float *block, const float *qdiv, int *prev_dc,
	const huff *dc, const huff *ac)
{
	static float cosines[8][8];
	static int ready;
	float tmp[64];
	int coef[64];
	int u, v, x, y, i, diff, cat, run;

	if (!ready) {
		for (u = 0; u < 8; u++)
			for (x = 0; x < 8; x++)
				cosines[u][x] = (float) (cos((2 * x + 1) * u * 3.14159265358979323846 / 16)
					* (u == 0 ? sqrt(0.5) : 1.0) / 2.0);
		ready = 1;
	}
	/* separable forward DCT: rows, then columns */
	for (y = 0; y < 8; y++)
		for (u = 0; u < 8; u++) {
			float s = 0;
			for (x = 0; x < 8; x++)
				s += block[y * 8 + x] * cosines[u][x];
			tmp[y * 8 + u] = s;
		}
	for (u = 0; u < 8; u++)
		for (v = 0; v < 8; v++) {
			float s = 0;
			for (y = 0; y < 8; y++)
				s += tmp[y * 8 + u] * cosines[v][y];
			s /= qdiv[v * 8 + u];
			coef[v * 8 + u] = (int) (s < 0 ? s - 0.5f : s + 0.5f);
		}

	diff = coef[0] - *prev_dc;
	*prev_dc = coef[0];
	cat = bit_length(diff);
	put_bits(w, dc->code[cat], dc->size[cat]);
	if (cat)
		put_bits(w, (unsigned int) (diff < 0 ? diff - 1 : diff), cat);

	run = 0;
	for (i = 1; i < 64; i++) {
		int c = coef[zigzag[i]];
		if (c == 0) {
			run++;
			continue;
		}
		while (run > 15) {
			put_bits(w, ac->code[0xF0], ac->size[0xF0]);
			run -= 16;
		}
		cat = bit_length(c);
		put_bits(w, ac->code[(run << 4) | cat], ac->size[(run << 4) | cat]);
		put_bits(w, (unsigned int) (c < 0 ? c - 1 : c), cat);
		run = 0;
	}
	if (run)
		put_bits(w, ac->code[0], ac->size[0]);
}

unsigned char *si_jpeg(const si_image *img, int quality, size_t *len)
{
	jwriter w;
	huff dcl, dcc, acl, acc;
	unsigned char qt[2][64];
	float qdiv[2][64];
	int i, scale, bx, by, prev[3] = {0, 0, 0};

	memset(&w, 0, sizeof w);
	if (quality < 1)
		quality = 1;
	if (quality > 100)
		quality = 100;
	scale = quality < 50 ? 5000 / quality : 200 - quality * 2;
	for (i = 0; i < 64; i++) {
		int a = (luma_q[i] * scale + 50) / 100, b = (chroma_q[i] * scale + 50) / 100;
		qt[0][i] = (unsigned char) (a < 1 ? 1 : a > 255 ? 255 : a);
		qt[1][i] = (unsigned char) (b < 1 ? 1 : b > 255 ? 255 : b);
		qdiv[0][i] = qt[0][i];
		qdiv[1][i] = qt[1][i];
	}
	make_huff(&dcl, dc_luma_bits, dc_vals);
	make_huff(&dcc, dc_chroma_bits, dc_vals);
	make_huff(&acl, ac_luma_bits, ac_luma_vals);
	make_huff(&acc, ac_chroma_bits, ac_chroma_vals);

	put_word(&w, 0xFFD8);                          /* SOI */
	put_word(&w, 0xFFE0);                          /* APP0 JFIF */
	put_word(&w, 16);
	put_byte(&w, 'J'); put_byte(&w, 'F'); put_byte(&w, 'I'); put_byte(&w, 'F'); put_byte(&w, 0);
	put_word(&w, 0x0101);
	put_byte(&w, 0);
	put_word(&w, 1);
	put_word(&w, 1);
	put_byte(&w, 0); put_byte(&w, 0);
	put_word(&w, 0xFFDB);                          /* DQT, both tables, zigzag order */
	put_word(&w, 2 + 2 * 65);
	for (i = 0; i < 2; i++) {
		int k;
		put_byte(&w, (unsigned char) i);
		for (k = 0; k < 64; k++)
			put_byte(&w, qt[i][zigzag[k]]);
	}
	put_word(&w, 0xFFC0);                          /* SOF0, 3 components, no subsampling */
	put_word(&w, 17);
	put_byte(&w, 8);
	put_word(&w, img->h);
	put_word(&w, img->w);
	put_byte(&w, 3);
	for (i = 0; i < 3; i++) {
		put_byte(&w, (unsigned char) (i + 1));
		put_byte(&w, 0x11);
		put_byte(&w, (unsigned char) (i == 0 ? 0 : 1));
	}
	put_word(&w, 0xFFC4);                          /* DHT */
	put_word(&w, 2 + 4 * 17 + 12 + 12 + 162 + 162);
	put_dht(&w, 0x00, dc_luma_bits, dc_vals);
	put_dht(&w, 0x10, ac_luma_bits, ac_luma_vals);
	put_dht(&w, 0x01, dc_chroma_bits, dc_vals);
	put_dht(&w, 0x11, ac_chroma_bits, ac_chroma_vals);
	put_word(&w, 0xFFDA);                          /* SOS */
	put_word(&w, 12);
	put_byte(&w, 3);
	put_byte(&w, 1); put_byte(&w, 0x00);
	put_byte(&w, 2); put_byte(&w, 0x11);
	put_byte(&w, 3); put_byte(&w, 0x11);
	put_byte(&w, 0); put_byte(&w, 63); put_byte(&w, 0);

	for (by = 0; by < img->h; by += 8) {
		for (bx = 0; bx < img->w; bx += 8) {
			float yb[64], cb[64], cr[64];
			int x, y;
			for (y = 0; y < 8; y++) {
				int sy = by + y < img->h ? by + y : img->h - 1;
				for (x = 0; x < 8; x++) {
					int sx = bx + x < img->w ? bx + x : img->w - 1;
					const unsigned char *p = img->rgb + 3 * ((size_t) sy * img->w + sx);
					float r = p[0], g = p[1], b = p[2];
					yb[y * 8 + x] = 0.299f * r + 0.587f * g + 0.114f * b - 128;
					cb[y * 8 + x] = -0.168736f * r - 0.331264f * g + 0.5f * b;
					cr[y * 8 + x] = 0.5f * r - 0.418688f * g - 0.081312f * b;
				}
			}
			encode_block(&w, yb, qdiv[0], &prev[0], &dcl, &acl);
			encode_block(&w, cb, qdiv[1], &prev[1], &dcc, &acc);
			encode_block(&w, cr, qdiv[1], &prev[2], &dcc, &acc);
		}
	}
	if (w.nbits > 0)
		put_bits(&w, 0x7F, 8 - w.nbits);          /* pad the last byte with ones */
	put_word(&w, 0xFFD9);                          /* EOI */
	if (w.failed) {
		free(w.buf);
		return NULL;
	}
	*len = w.len;
	return w.buf;
}

int si_write_jpeg_frame(const char *path, int w, int h, long frame, const char *label)
{
	si_image *img = si_make_frame(w, h, frame, label);
	unsigned char *data;
	size_t len = 0;
	FILE *f;
	int ok;

	if (!img)
		return -1;
	data = si_jpeg(img, 90, &len);
	si_free_image(img);
	if (!data)
		return -1;
	f = fopen(path, "wb");
	if (!f) {
		free(data);
		return -1;
	}
	ok = fwrite(data, 1, len, f) == len;
	free(data);
	if (fclose(f) != 0)
		ok = 0;
	return ok ? 0 : -1;
}

jbyteArray si_jpeg_frame_array(JNIEnv *env, int w, int h, long frame, const char *label, int *len)
{
	si_image *img = si_make_frame(w, h, frame, label);
	unsigned char *data;
	size_t n = 0;
	jbyteArray arr;

	if (len)
		*len = 0;
	if (!img)
		return NULL;
	data = si_jpeg(img, 80, &n);
	si_free_image(img);
	if (!data)
		return NULL;
	arr = (*env)->NewByteArray(env, (jsize) n);
	if (arr)
		(*env)->SetByteArrayRegion(env, arr, 0, (jsize) n, (const jbyte *) data);
	free(data);
	if (len)
		*len = (int) n;
	return arr;
}

jintArray si_argb_frame_array(JNIEnv *env, int w, int h, long frame, const char *label)
{
	si_image *img = si_make_frame(w, h, frame, label);
	jint *px;
	jintArray arr = NULL;
	size_t i, n;

	if (!img)
		return NULL;
	n = (size_t) img->w * img->h;
	px = malloc(n * sizeof *px);
	if (px) {
		for (i = 0; i < n; i++) {
			const unsigned char *p = img->rgb + 3 * i;
			px[i] = (jint) (0xFF000000u | ((unsigned) p[0] << 16) | ((unsigned) p[1] << 8) | p[2]);
		}
		arr = (*env)->NewIntArray(env, (jsize) n);
		if (arr)
			(*env)->SetIntArrayRegion(env, arr, 0, (jsize) n, px);
		free(px);
	}
	si_free_image(img);
	return arr;
}

/* ------------------------------------------------------------------ names and paths */

long si_frame_from_name(const char *path, long fallback)
{
	const char *base, *p, *end = NULL, *start = NULL;
	long v = 0;

	if (!path)
		return fallback;
	base = strrchr(path, '/');
	base = base ? base + 1 : path;
	for (p = base; *p; p++) {
		if (*p >= '0' && *p <= '9') {
			if (!end || p != end)
				start = p;
			end = p + 1;
		}
	}
	if (!start)
		return fallback;
	for (p = start; p < end && v < 100000000L; p++)
		v = v * 10 + (*p - '0');
	return v;
}

char *si_join(const char *dir, const char *name, const char *suffix)
{
	size_t n = (dir ? strlen(dir) : 0) + strlen(name) + strlen(suffix) + 2;
	char *s = malloc(n);
	if (!s)
		return NULL;
	if (dir && *dir)
		snprintf(s, n, "%s%s%s%s", dir, dir[strlen(dir) - 1] == '/' ? "" : "/", name, suffix);
	else
		snprintf(s, n, "%s%s", name, suffix);
	return s;
}

/* ------------------------------------------------------------------ JNI helpers */

char *si_string(JNIEnv *env, jstring s)
{
	const char *utf;
	char *copy;
	if (!s)
		return NULL;
	utf = (*env)->GetStringUTFChars(env, s, NULL);
	if (!utf)
		return NULL;
	copy = strdup(utf);
	(*env)->ReleaseStringUTFChars(env, s, utf);
	return copy;
}

jintArray si_int_array(JNIEnv *env, const int *values, int n)
{
	jintArray arr = (*env)->NewIntArray(env, n);
	int i;
	if (!arr)
		return NULL;
	for (i = 0; i < n; i++) {
		jint v = values[i];
		(*env)->SetIntArrayRegion(env, arr, i, 1, &v);
	}
	return arr;
}

jobjectArray si_string_array(JNIEnv *env, const char *const *values, int n)
{
	jclass cls = (*env)->FindClass(env, "java/lang/String");
	jobjectArray arr;
	int i;
	if (!cls)
		return NULL;
	arr = (*env)->NewObjectArray(env, n, cls, NULL);
	if (!arr)
		return NULL;
	for (i = 0; i < n; i++) {
		jstring s = (*env)->NewStringUTF(env, values[i]);
		(*env)->SetObjectArrayElement(env, arr, i, s);
		(*env)->DeleteLocalRef(env, s);
	}
	return arr;
}

static jmethodID find_method(JNIEnv *env, jobject obj, const char *name, const char *sig)
{
	jclass cls;
	jmethodID mid;
	if (!obj)
		return NULL;
	cls = (*env)->GetObjectClass(env, obj);
	mid = (*env)->GetMethodID(env, cls, name, sig);
	(*env)->DeleteLocalRef(env, cls);
	if (!mid)
		(*env)->ExceptionClear(env); /* NoSuchMethodError: the class has no such callback */
	return mid;
}

int si_call_int(JNIEnv *env, jobject obj, const char *name, const char *sig, ...)
{
	jmethodID mid = find_method(env, obj, name, sig);
	const char *ret;
	va_list ap;
	int result = 0;

	if (!mid)
		return 0;
	ret = strrchr(sig, ')');
	va_start(ap, sig);
	if (ret && ret[1] == 'Z')
		result = (*env)->CallBooleanMethodV(env, obj, mid, ap) ? 1 : 0;
	else
		result = (*env)->CallIntMethodV(env, obj, mid, ap);
	va_end(ap);
	if ((*env)->ExceptionCheck(env)) {
		(*env)->ExceptionDescribe(env);
		(*env)->ExceptionClear(env);
	}
	return result;
}

void si_call_void(JNIEnv *env, jobject obj, const char *name, const char *sig, ...)
{
	jmethodID mid = find_method(env, obj, name, sig);
	va_list ap;
	if (!mid)
		return;
	va_start(ap, sig);
	(*env)->CallVoidMethodV(env, obj, mid, ap);
	va_end(ap);
	if ((*env)->ExceptionCheck(env)) {
		(*env)->ExceptionDescribe(env);
		(*env)->ExceptionClear(env);
	}
}

void si_throw(JNIEnv *env, const char *cls, const char *msg)
{
	jclass c = (*env)->FindClass(env, cls);
	if (c)
		(*env)->ThrowNew(env, c, msg);
}

si_prop *si_find_prop(si_prop *props, int n, int id)
{
	int i;
	for (i = 0; i < n; i++)
		if (props[i].id == id)
			return &props[i];
	return NULL;
}
